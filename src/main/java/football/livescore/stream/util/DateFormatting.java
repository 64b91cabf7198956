/*
 * Date helpers that turn a Date into text with SimpleDateFormat and decide whether two dates fall
 * on the same day by comparing their formatted strings. Each call builds a new formatter, so no
 * SimpleDateFormat instance is shared between calls or threads. All patterns use the default time
 * zone, and every method except formatIsoDate also uses the device locale.
 */
package football.livescore.stream.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatting {
    /**
     * Uses the default time zone, so one instant can give a different day string on
     * another device.
     */
    public static final String formatIsoDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // Locale.US keeps the output in ASCII digits on any device, unlike the locale-dependent
        // patterns below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String format = dateFormat.format(date.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(this.time)");
        return format;
    }

    public static final boolean isSameDay(Date date, Date otherDate) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(otherDate, "otherDate");
        // Day, month and year alone decide the result, so any two times on one calendar day in the
        // default time zone compare equal, and the same pair of instants can give a different
        // answer in another zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        String formattedDate = dateFormat.format(date);
        String formattedOtherDate = dateFormat.format(otherDate);
        return Intrinsics.areEqual(formattedDate, formattedOtherDate);
    }

    public static final String formatDayAndMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // EEEE gives the full weekday name in the device language, and no year is shown.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM EEEE", Locale.getDefault());
        String format = dateFormat.format(date.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(this.time)");
        return format;
    }

    public static final String formatDateWithWeekday(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy, EEEE", Locale.getDefault());
        String format = dateFormat.format(date.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(this.time)");
        return format;
    }
}
