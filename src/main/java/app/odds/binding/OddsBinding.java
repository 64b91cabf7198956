/*
 * Shows an up or down odds arrow at the left of a TextView according to a Polarity. Both icons are
 * loaded once in the static initializer from the application instance, so that instance must be
 * available before the class is first used.
 */
package app.odds.binding;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.betting.Polarity;

import football.livescore.stream.FootScoreApp;
import football.livescore.stream.feature_game.R;

import kotlin.jvm.internal.Intrinsics;

public final class OddsBinding {
    /**
     * One Drawable instance of each is shared by every TextView it is set on.
     */
    private static final Drawable greenUpIcon;
    private static final Drawable redDownIcon;

    static {
        FootScoreApp.Companion companion = FootScoreApp.Companion;
        greenUpIcon = ContextCompat.getDrawable(companion.getInstance(), R.drawable.ic_odd_green_up);
        redDownIcon = ContextCompat.getDrawable(companion.getInstance(), R.drawable.ic_odd_red_down);
    }

    public static final void setOddsIcon(TextView textView, Polarity polarity) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (polarity == null) {
            textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            return;
        }
        if (polarity == Polarity.POSITIVE) {
            textView.setCompoundDrawablesWithIntrinsicBounds(greenUpIcon, (Drawable) null, (Drawable) null, (Drawable) null);
        } else if (polarity == Polarity.NEGATIVE) {
            textView.setCompoundDrawablesWithIntrinsicBounds(redDownIcon, (Drawable) null, (Drawable) null, (Drawable) null);
        }
    }
}
