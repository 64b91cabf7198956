/*
 * Fills the header row of a three-outcome odds list from an OddTitle1X2Model by writing a group
 * name and three column titles into the row's TextViews. Each text falls back when the model value
 * is null or has zero length. The group name then becomes empty, and the columns take the
 * odds_title_1, odds_title_x and odds_title_2 string resources.
 */
package app.game.odds.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import football.livescore.stream.ViewIds;
import app.ui.list.ListItemViewHolder;

import feature.game.odds.model.OddTitle1X2Model;

import football.livescore.stream.feature_game.R;

public final class ThreeWayOddsHolder extends ListItemViewHolder<OddTitle1X2Model> {
    public static final Companion companion = new Companion();
    private final View rootView;

    public static final class Companion {
        private Companion() {
        }
    }

    public ThreeWayOddsHolder(View view) {
        super(view);
        this.rootView = view;
    }

    @Override 
    public void bind(OddTitle1X2Model oddTitle1X2Model) {
        // The context is only needed to resolve the fallback string resources.
        Context context = this.rootView.getContext();
        TextView textView = (TextView) this.rootView.findViewById(ViewIds.tvTitleName);
        CharSequence titleName = oddTitle1X2Model.getTitleName();
        // Starts true and is cleared only when title2 has at least one character, so a null or
        // empty title2 keeps the fallback text.
        boolean title2Empty = true;
        textView.setText(titleName == null || titleName.length() == 0 ? "" : oddTitle1X2Model.getTitleName());
        TextView textView2 = (TextView) this.rootView.findViewById(ViewIds.tvTitle1);
        CharSequence title1 = oddTitle1X2Model.getTitle1();
        textView2.setText((title1 == null || title1.length() == 0) ? context.getString(R.string.odds_title_1) : oddTitle1X2Model.getTitle1());
        TextView textView3 = (TextView) this.rootView.findViewById(ViewIds.tvTitleX);
        CharSequence titleX = oddTitle1X2Model.getTitleX();
        // Example: getTitleX() returning "" has length 0, so tvTitleX shows the odds_title_x text
        // instead of a blank.
        textView3.setText((titleX == null || titleX.length() == 0) ? context.getString(R.string.odds_title_x) : oddTitle1X2Model.getTitleX());
        TextView textView4 = (TextView) this.rootView.findViewById(ViewIds.tvTitle2);
        CharSequence title2 = oddTitle1X2Model.getTitle2();
        if (title2 != null && title2.length() != 0) {
            title2Empty = false;
        }
        textView4.setText(title2Empty ? context.getString(R.string.odds_title_2) : oddTitle1X2Model.getTitle2());
    }
}
