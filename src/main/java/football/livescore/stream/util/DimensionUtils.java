/*
 * Converts between dp and px with the system display density and truncates toward zero; for
 * example, 10 dp at density 2.75 gives 27 px.
 */
package football.livescore.stream.util;

import android.content.res.Resources;

public final class DimensionUtils {
    public static final int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static final int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Zero maps to null, and any other value maps to its decimal string.
     */
    public static final String intToStringOrNull(int value) {
        return value == 0 ? null : String.valueOf(value);
    }
}
