/*
 * Fills the header row of a two-outcome odds list from an OddTitle12Model with a group name and
 * two column titles. A null or zero-length group name is shown as empty text. A null or
 * zero-length column title falls back to the odds_title_1 or odds_title_2 string resource.
 */
package app.game.odds.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import football.livescore.stream.ViewIds;
import app.ui.list.ListItemViewHolder;

import feature.game.odds.model.OddTitle12Model;

import football.livescore.stream.feature_game.R;

public final class TwoWayOddsHolder extends ListItemViewHolder<OddTitle12Model> {
    public static final Companion companion = new Companion();
    private final View rootView;

    public static final class Companion {
        private Companion() {
        }
    }

    public TwoWayOddsHolder(View view) {
        super(view);
        this.rootView = view;
    }

    @Override 
    public void bind(OddTitle12Model oddTitle12Model) {
        // Taken from the row's view so the fallback strings resolve against that view's context.
        Context context = this.rootView.getContext();
        TextView textView = (TextView) this.rootView.findViewById(ViewIds.tvTitleName);
        CharSequence titleName = oddTitle12Model.getTitleName();
        textView.setText(titleName == null || titleName.length() == 0 ? "" : oddTitle12Model.getTitleName());
        TextView textView2 = (TextView) this.rootView.findViewById(ViewIds.tvTitle1);
        CharSequence title1 = oddTitle12Model.getTitle1();
        textView2.setText((title1 == null || title1.length() == 0) ? context.getString(R.string.odds_title_1) : oddTitle12Model.getTitle1());
        TextView textView3 = (TextView) this.rootView.findViewById(ViewIds.tvTitle2);
        CharSequence title2 = oddTitle12Model.getTitle2();
        // Example: a model with title1 "Home" and a null title2 shows "Home" and the odds_title_2
        // text.
        textView3.setText((title2 == null || title2.length() == 0) ? context.getString(R.string.odds_title_2) : oddTitle12Model.getTitle2());
    }
}
