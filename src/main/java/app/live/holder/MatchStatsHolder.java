/*
 * Binds a bookmaker odds row. It shows the bookmaker name and then, for the home, draw and away
 * outcomes, a trend icon applied through OddsBinding followed by that outcome's odds text.
 */
package app.live.holder;

import android.view.View;
import android.widget.TextView;

import app.ui.list.ListItemViewHolder;
import football.livescore.stream.ViewIds;
import app.game.summary.model.GameSummaryOddsModel;
import app.odds.binding.OddsBinding;

public final class MatchStatsHolder extends ListItemViewHolder<GameSummaryOddsModel> {

    public static final Companion Companion = new Companion();
    private final View rootView;

    @Override
    public void bind(GameSummaryOddsModel oddsModel) {
        ((TextView) rootView.findViewById(ViewIds.tvBookmaker)).setText(oddsModel.getBookmakerName());
        // Each outcome cell is looked up twice, once for the icon and once for the text, and both
        // calls act on the same TextView. Icon and value therefore share a single view.
        TextView textView = (TextView) rootView.findViewById(ViewIds.tvHomeValue);
        OddsBinding.setOddsIcon(textView, oddsModel.getHomeTrend());
        ((TextView) rootView.findViewById(ViewIds.tvHomeValue)).setText(oddsModel.getHomeValue());
        TextView textView2 = (TextView) rootView.findViewById(ViewIds.tvDrawValue);
        OddsBinding.setOddsIcon(textView2, oddsModel.getDrawTrend());
        ((TextView) rootView.findViewById(ViewIds.tvDrawValue)).setText(oddsModel.getDrawValue());
        TextView textView3 = (TextView) rootView.findViewById(ViewIds.tvAwayValue);
        OddsBinding.setOddsIcon(textView3, oddsModel.getAwayTrend());
        ((TextView) rootView.findViewById(ViewIds.tvAwayValue)).setText(oddsModel.getAwayValue());
    }

    /**
     * Stores the row view, which bind searches for the bookmaker and the three outcome cells.
     */
    public MatchStatsHolder(View view) {
        super(view);
        this.rootView = view;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
