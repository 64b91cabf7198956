/*
 * Converts a Date to seconds shifted by the default time zone's offset.
 */
package app.ui.extensions;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateConversionsKt {
    public static final long toLocalEpochSeconds(Date $this$toLocalEpochSeconds) {
        Intrinsics.checkNotNullParameter($this$toLocalEpochSeconds, "<this>");
        Calendar c = Calendar.getInstance();
        c.setTime($this$toLocalEpochSeconds);
        // Uses the zone's raw offset, which leaves out daylight saving. For example, at UTC+3 a
        // date at epoch millisecond 0 gives 10800.
        return (((long) c.getTimeZone().getRawOffset()) + c.getTime().getTime()) / 1000;
    }
}
