/*
 * Fills one statistics row: it shows the title and both raw values, then tries to turn the values
 * into two progress bars. Values with a percent sign are used as they are, and plain numbers
 * become each side's share of their sum. The bars are shown and tinted so the larger side stands
 * out, and a value that fails to parse hides both bars while the text stays. Both colors are read
 * once in the constructor and reused on every bind.
 */
package app.game.stats.view;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.GameViewIds;
import app.game.stats.model.GameStatsItemModel;
import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.feature_game.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GameStatsViewHolder extends ListItemViewHolder<GameStatsItemModel> {
    public static final Companion Companion = new Companion(null);
    private final int biggerColor;
    private final int normalColor;
    private final View rootView;

    // Highlights the bar with the larger value; equal values both get the normal color.
    private final void tintBars(int home, int away) {
        // Receives the percentages already set on the bars, so absolute counts are compared by
        // share, which keeps the same order as the counts.
        if (home > away) {
            ((ProgressBar) this.rootView.findViewById(GameViewIds.progressHome)).setProgressTintList(ColorStateList.valueOf(this.biggerColor));
            ((ProgressBar) this.rootView.findViewById(GameViewIds.progressAway)).setProgressTintList(ColorStateList.valueOf(this.normalColor));
        } else if (away > home) {
            ((ProgressBar) this.rootView.findViewById(GameViewIds.progressHome)).setProgressTintList(ColorStateList.valueOf(this.normalColor));
            ((ProgressBar) this.rootView.findViewById(GameViewIds.progressAway)).setProgressTintList(ColorStateList.valueOf(this.biggerColor));
        } else {
            ((ProgressBar) this.rootView.findViewById(GameViewIds.progressHome)).setProgressTintList(ColorStateList.valueOf(this.normalColor));
            ((ProgressBar) this.rootView.findViewById(GameViewIds.progressAway)).setProgressTintList(ColorStateList.valueOf(this.normalColor));
        }
    }

    @Override
    public void bind(GameStatsItemModel item) {
        View view = this.rootView;
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) view.findViewById(GameViewIds.textTitle)).setText(item.getTitle());
        ((TextView) view.findViewById(GameViewIds.textHome)).setText(item.getHome());
        ((TextView) view.findViewById(GameViewIds.textAway)).setText(item.getAway());
        // The text views are set before this block, so a parse failure still leaves them filled.
        try {
            int home = 0;
            int away = 0;
            // Values are either percentages or absolute counts turned into shares of the total.
            if (StringsKt.contains(item.getHome(), "%", false)) {
                home = Integer.parseInt(StringsKt.removeSuffix(item.getHome(), "%"));
                away = Integer.parseInt(StringsKt.removeSuffix(item.getAway(), "%"));
            } else {
                int home2 = Integer.parseInt(item.getHome());
                int away2 = Integer.parseInt(item.getAway());
                float total = (float) (home2 + away2);
                // Example: home "3" and away "1" give a total of 4, so away is 25 and home is 75.
                // Truncation can lose points: "1" and "2" give 33 and 66. When both are "0" the
                // division gives NaN, which casts to 0, so both bars stay empty.
                away = (int) (((float) away2) * 100.0f / total);
                home = (int) (((float) home2) * 100.0f / total);
            }
            ((ProgressBar) view.findViewById(GameViewIds.progressHome)).setProgress(home);
            ((ProgressBar) view.findViewById(GameViewIds.progressAway)).setProgress(away);
            // Visibility is set back to true on every successful bind because the same holder may
            // have hidden the bars while binding an earlier item.
            ViewClickKt.setVisibleOrGone((ProgressBar) view.findViewById(GameViewIds.progressHome), true);
            ViewClickKt.setVisibleOrGone((ProgressBar) view.findViewById(GameViewIds.progressAway), true);
            tintBars(home, away);
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught, raised by text such as "-" or "45.5%". Both
            // bars are hidden and are not tinted.
            ProgressBar progressBar = (ProgressBar) view.findViewById(GameViewIds.progressHome);
            Intrinsics.checkNotNullExpressionValue(progressBar, "view.progressHome");
            ViewClickKt.setVisibleOrGone(progressBar, false);
            ProgressBar progressBar2 = (ProgressBar) view.findViewById(GameViewIds.progressAway);
            Intrinsics.checkNotNullExpressionValue(progressBar2, "view.progressAway");
            ViewClickKt.setVisibleOrGone(progressBar2, false);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public GameStatsViewHolder(View view) {
        super(view);
        this.rootView = view;
        // Both colors come from the view's context and are resolved here, not on each bind.
        this.biggerColor = ContextCompat.getColor(view.getContext(), R.color.statChartValueBigger);
        this.normalColor = ContextCompat.getColor(view.getContext(), R.color.statChartValue);
    }
}
