/*
 * Renders a list of dates as rows of a calendar dialog, labelling the current day with a "today"
 * string and every other date with a day-and-month format. The row whose index was given at
 * construction is drawn highlighted with a check mark, and all other rows get the plain style. The
 * dates list is handed to ArrayAdapter and is also kept in a field that getItem and getItems read
 * directly.
 */
package football.livescore.stream.ui.screens.common.calendar;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.extensions.ContextUtilsKt;

import football.livescore.stream.R;
import football.livescore.stream.util.DateFormatting;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarAdapter extends ArrayAdapter<Date> {
    /**
     * The same list object passed to the super constructor, so ArrayAdapter and getItem both see
     * any change made to it.
     */
    private final List<Date> items;
    /**
     * Set only in the constructor; a value such as -1 that equals no position leaves every row
     * unhighlighted.
     */
    private int selectedPosition;

    public CalendarAdapter(Context context, List<? extends Date> dates, int selectedPosition) {
        super(context, R.layout.item_dialog_calendar, (List<Date>) dates);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dates, "dates");
        this.items = (List<Date>) dates;
        this.selectedPosition = selectedPosition;
    }

    public final List<Date> getItems() {
        return this.items;
    }

    @Override
    public Date getItem(int position) {
        // Reads from the stored list rather than from ArrayAdapter's copy of its data; an
        // out-of-range position throws from List.get.
        return (Date) this.items.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        View inflateView = view;
        // A recycled row is reused as-is, and a new row is inflated only when the list passes
        // none.
        if (inflateView == null) {
            Intrinsics.checkNotNullExpressionValue(context, "ctx");
            inflateView = ContextUtilsKt.inflateView$default(context, R.layout.item_dialog_calendar, null, false, 6, null);
        }
        Date item = getItem(position);
        // A date falling on the device's current day shows the today string, for example; any
        // other date is formatted as day and month.
        String formatCalendarString = DateUtils.isToday(item.getTime()) ? context.getString(R.string.today) : DateFormatting.formatDayAndMonth(item);
        Intrinsics.checkNotNullExpressionValue(formatCalendarString, "if (DateUtils.isToday(da\u2026alendarString()\n        }");
        TextView textView = (TextView) inflateView.findViewById(R.id.tvTitle);
        textView.setText(formatCalendarString);
        // Both branches set the background, the text colour and the check icon, because a recycled
        // row may still carry the other style; dropping the else branch would leave stale
        // highlights.
        if (this.selectedPosition == position) {
            inflateView.setBackgroundResource(R.drawable.bg_calendar_item_selected);
            textView.setTextColor(ContextCompat.getColor(context, R.color.itemDialogCalendarTextSelected));
            // 0 is View.VISIBLE.
            inflateView.findViewById(R.id.ivCheck).setVisibility(0);
        } else {
            inflateView.setBackgroundColor(ContextCompat.getColor(context, R.color.itemDialogCalendarBg));
            textView.setTextColor(ContextCompat.getColor(context, R.color.itemDialogCalendarText));
            // 8 is View.GONE, so unselected rows take no space for the icon.
            inflateView.findViewById(R.id.ivCheck).setVisibility(8);
        }
        Intrinsics.checkNotNullExpressionValue(inflateView, "view");
        return inflateView;
    }
}
