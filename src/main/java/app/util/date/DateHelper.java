/*
 * Builds calendar dates and formats timestamps in the default time zone and locale. The format
 * methods and getStartOfDay read their Long or long input as epoch seconds and multiply it by
 * 1000. A null timestamp formats to an empty string. isYesterday is the exception, since it takes
 * milliseconds directly.
 */
package app.util.date;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateHelper {

    // Days from a week ago up to a week ahead
    public static final List<Date> getDateRange() {
        List<Date> dateList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Field 5 is Calendar.DAY_OF_MONTH, and add rolls over months and years as needed.
        calendar.add(5, -7);
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTime(calendar.getTime());
        // Moves from 7 days back to 8 days ahead, which makes the end exclusive. The loop then
        // yields 15 dates, from today − 7 to today + 7. Each keeps the current time of day.
        calendar.add(5, 15);
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.setTime(calendar.getTime());
        // This aliases minCalendar, so stepping it also moves minCalendar.
        Calendar currentCalendar = minCalendar;
        while (currentCalendar.before(maxCalendar)) {
            Date currentDate = currentCalendar.getTime();
            Intrinsics.checkNotNullExpressionValue(currentDate, "start.time");
            dateList.add(currentDate);
            currentCalendar.add(5, 1);
        }
        return dateList;
    }

    public static final Date getStartOfDay(long batchTimestamp) {
        Calendar calendar = Calendar.getInstance();
        // Input is in seconds, so 86400 becomes 86,400,000 ms.
        calendar.setTimeInMillis(batchTimestamp * 1000);
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing them gives
        // local midnight of that day.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }

    public static final Date getStartOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }

    public static final String formatDate(Long eventTimestamp) {
        String format;
        if (eventTimestamp == null) {
            return "";
        }
        // A new SimpleDateFormat on each call keeps the non-thread-safe formatter out of shared
        // state.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        long longValue = eventTimestamp.longValue();
        format = dateFormat.format(new Date(longValue * 1000));
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(Date(eventTimestamp * 1000))");
        return format;
    }

    public static final String formatToday() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        Calendar instance = Calendar.getInstance();
        String format = dateFormat.format(instance.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(Calendar.getInstance().time)");
        return format;
    }

    public static final String formatTime(Long eventTimestamp) {
        String format;
        if (eventTimestamp == null) {
            return "";
        }
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        long longValue = eventTimestamp.longValue();
        format = timeFormat.format(new Date(longValue * 1000));
        Intrinsics.checkNotNullExpressionValue(format, "timeFormat.format(Date(eventTimestamp * 1000))");
        return format;
    }

    public static final String formatDayMonth(Long eventTimestamp) {
        String format;
        if (eventTimestamp == null) {
            return "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM", Locale.getDefault());
        long longValue = eventTimestamp.longValue();
        format = dateFormat.format(new Date(longValue * 1000));
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(Date(eventTimestamp * 1000))");
        return format;
    }

    public static final boolean isYesterday(Long eventTimeMillis) {
        if (eventTimeMillis == null) {
            return false;
        }
        // Adding one day and asking isToday means this is true only when the time falls within
        // yesterday's local calendar day.
        return DateUtils.isToday(eventTimeMillis.longValue() + DateUtils.DAY_IN_MILLIS);
    }
}
