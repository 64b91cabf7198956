/*
 * Fills one list row of two-outcome odds from an Odd12Model: the bookmaker name, then each of the
 * two odds, with a trend icon set through OddsBinding before the odd's text.
 */
package app.game.odds.holder;

import android.view.View;
import android.widget.TextView;

import football.livescore.stream.ViewIds;
import app.odds.binding.OddsBinding;
import app.ui.list.ListItemViewHolder;

import feature.game.odds.model.Odd12Model;

public final class PairOddsHolder extends ListItemViewHolder<Odd12Model> {
    /**
     * Sole instance of the empty Companion, since its private constructor allows no other.
     */
    public static final Companion companion = new Companion();
    private final View rootView;

    public static final class Companion {
        private Companion() {
        }
    }

    public PairOddsHolder(View view) {
        super(view);
        this.rootView = view;
    }

    @Override
    public void bind(Odd12Model odd12Model) {
        ((TextView) this.rootView.findViewById(ViewIds.tvBookmakerName)).setText(odd12Model.getBookmakerName());
        TextView tvOdd1 = (TextView) this.rootView.findViewById(ViewIds.tvOdd1);
        // The icon goes on first, and the same view is looked up by id again to set the text, so
        // both calls land on the one tvOdd1 in rootView.
        OddsBinding.setOddsIcon(tvOdd1, odd12Model.getTrend1());
        ((TextView) this.rootView.findViewById(ViewIds.tvOdd1)).setText(odd12Model.getOdd1());
        TextView tvOdd2 = (TextView) this.rootView.findViewById(ViewIds.tvOdd2);
        OddsBinding.setOddsIcon(tvOdd2, odd12Model.getTrend2());
        ((TextView) this.rootView.findViewById(ViewIds.tvOdd2)).setText(odd12Model.getOdd2());
    }
}
