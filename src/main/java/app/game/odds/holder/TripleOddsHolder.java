/*
 * Fills one list row of three-outcome odds from an Odd1X2Model: the bookmaker name, then the 1, X
 * and 2 odds, each getting a trend icon through OddsBinding before its text is set.
 */
package app.game.odds.holder;

import android.view.View;
import android.widget.TextView;

import football.livescore.stream.ViewIds;
import app.odds.binding.OddsBinding;
import app.ui.list.ListItemViewHolder;

import feature.game.odds.model.Odd1X2Model;

public final class TripleOddsHolder extends ListItemViewHolder<Odd1X2Model> {
    public static final Companion companion = new Companion();
    private final View rootView;

    public static final class Companion {
        private Companion() {
        }
    }

    public TripleOddsHolder(View view) {
        super(view);
        this.rootView = view;
    }

    @Override 
    public void bind(Odd1X2Model odd1X2Model) {
        ((TextView) this.rootView.findViewById(ViewIds.tvBookmakerName)).setText(odd1X2Model.getBookmakerName());
        TextView textView = (TextView) this.rootView.findViewById(ViewIds.tvOdd1);
        // Each odd view is looked up by id twice, once for the icon and once for the text, and
        // both lookups resolve to the same view under rootView.
        OddsBinding.setOddsIcon(textView, odd1X2Model.getTrend1());
        ((TextView) this.rootView.findViewById(ViewIds.tvOdd1)).setText(odd1X2Model.getOdd1());
        // The X column uses its own trend value, getTrendX, which is separate from the trends of
        // the 1 and 2 columns.
        TextView tvOddX = (TextView) this.rootView.findViewById(ViewIds.tvOddX);
        OddsBinding.setOddsIcon(tvOddX, odd1X2Model.getTrendX());
        ((TextView) this.rootView.findViewById(ViewIds.tvOddX)).setText(odd1X2Model.getOddX());
        TextView tvOdd2 = (TextView) this.rootView.findViewById(ViewIds.tvOdd2);
        OddsBinding.setOddsIcon(tvOdd2, odd1X2Model.getTrend2());
        ((TextView) this.rootView.findViewById(ViewIds.tvOdd2)).setText(odd1X2Model.getOdd2());
    }
}
