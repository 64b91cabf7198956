/*
 * Shows a modal list of the dates from DateHelper.getDateRange, pre-selecting the entry that falls
 * on the same day as the date held in DateSetting. Tapping a row writes that date back to the
 * setting, runs the onSelect callback passed to show, and dismisses the dialog; the close icon in
 * the custom header only dismisses it. show must run first, because onClick, onCloseClicked and
 * onDialogShown read the adapter and dialog fields that show assigns. If those fields are unset,
 * the reads throw an uninitialized-property exception.
 */
package football.livescore.stream.ui.screens.common.calendar;

import org.koin.core.qualifier.Qualifier;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.settings.contract.DateSetting;
import app.util.date.DateHelper;
import app.ui.extensions.ContextUtilsKt;

import football.livescore.stream.R;
import football.livescore.stream.util.DateFormatting;

import java.util.Date;
import java.util.List;

import org.koin.core.component.KoinComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CalendarDialog implements KoinComponent, DialogInterface.OnClickListener {

    /**
     * Assigned in show; onClick throws if a click arrives before that.
     */
    private CalendarAdapter adapter;
    // Resolves the date setting from the dependency container on first use.
    private final Lazy dateStore$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
        Qualifier qualifier = null;
        Function0 parameters = null;
        // Runs once, on the first getDateStore call; the SYNCHRONIZED mode makes later calls from
        // any thread reuse that instance.
        return getKoin().get(Reflection.getOrCreateKotlinClass(DateSetting.class), qualifier, parameters);
    });
    private AlertDialog dialog;
    private Function0<Unit> onSelect;
    /**
     * -1 means no date in the range matched the stored date.
     */
    private int selectedIndex = -1;

    private final DateSetting getDateStore() {
        return (DateSetting) this.dateStore$delegate.getValue();
    }

    private static final void onCloseClicked(CalendarDialog calendarDialog, View view) {
        Intrinsics.checkNotNullParameter(calendarDialog, "this$0");
        AlertDialog alertDialog = calendarDialog.dialog;
        if (alertDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            alertDialog = null;
        }
        alertDialog.dismiss();
    }

    private static final void onDialogShown(CalendarDialog calendarDialog, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(calendarDialog, "this$0");
        AlertDialog alertDialog = calendarDialog.dialog;
        if (alertDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            alertDialog = null;
        }
        // Runs when the dialog appears, scrolling the list so the pre-selected row is in view.
        alertDialog.getListView().setSelection(calendarDialog.selectedIndex);
    }

    public final void show(Context context, Function0<Unit> onSelect) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        this.onSelect = onSelect;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Calendar);
        View inflateView = ContextUtilsKt.inflateView$default(context, R.layout.dialog_calendar_header, null, false, 6, null);
        ((ImageView) inflateView.findViewById(R.id.ivClose)).setOnClickListener(view -> onCloseClicked(this, view));
        builder.setCustomTitle(inflateView);
        List<Date> rawDateRange = DateHelper.getDateRange();
        Date date = getDateStore().getDate();
        // Reset on every show so that a match from an earlier call is not kept when the stored
        // date is no longer in the range.
        this.selectedIndex = -1;
        for (Date next : rawDateRange) {
            if (DateFormatting.isSameDay(next, date)) {
                // Stops at the first date on the same calendar day as the stored one. For example,
                // with a range of five consecutive days and a stored date on the third,
                // selectedIndex becomes 2.
                this.selectedIndex = rawDateRange.indexOf(next);
                break;
            }
        }
        this.adapter = new CalendarAdapter(context, rawDateRange, this.selectedIndex);
        // This object is the click listener, so onClick receives the tapped row's position.
        builder.setAdapter(this.adapter, this);
        this.dialog = builder.create();
        // Registered before show() so that it fires for this showing.
        this.dialog.setOnShowListener(dialogInterface -> onDialogShown(this, dialogInterface));
        this.dialog.show();
        Window window = this.dialog.getWindow();
        if (window != null) {
            // Sizing runs after show() and only when the dialog has a window, using the fractions
            // 0.9 and 0.8.
            ContextUtilsKt.setWindowSizeFraction(context, window, 0.9f, 0.8f);
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        CalendarAdapter calendarAdapter = this.adapter;
        CalendarAdapter calendarAdapter2 = null;
        if (calendarAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            calendarAdapter = null;
        }
        // A position outside the item list stores nothing and calls no callback, but the dialog is
        // still dismissed below.
        if (position < calendarAdapter.getItems().size()) {
            DateSetting dateStore = getDateStore();
            CalendarAdapter calendarAdapter3 = this.adapter;
            if (calendarAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            } else {
                calendarAdapter2 = calendarAdapter3;
            }
            dateStore.setDate((Date) calendarAdapter2.getItem(position));
            // The callback runs after the new date is stored, so it can read the updated setting.
            Function0<Unit> callback = this.onSelect;
            if (callback != null) {
                callback.invoke();
            }
        }
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        // Cleared so that the callback runs at most once per show call.
        this.onSelect = null;
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
