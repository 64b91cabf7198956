/*
 * Holds one process-wide selected day, starting with the value from DateHelper.getStartOfToday.
 * Every date written through setDate is cut to the start of its day. The single instance reads and
 * writes one static field, so all callers share the same value.
 */
package football.livescore.stream.featured;

import java.util.Calendar;
import java.util.Date;

import app.settings.contract.DateSetting;
import app.util.date.DateHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedDateStore extends DateSetting {
    public static final SelectedDateStore instance;
    private static Date selectedDate;

    @Override
    public Date getDate()  {
        return this.selectedDate;
    }

    @Override
    public void setDate(Date value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Uses the default time zone, so 14:35:20.500 on a given day becomes 00:00:00.000 of that
        // same local day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        // Clear HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        this.selectedDate = time;
    }


    private SelectedDateStore() {
    }


    static {
        SelectedDateStore store = new SelectedDateStore();
        instance = store;
        selectedDate = DateHelper.getStartOfToday();
    }

}
