/*
 * Click and visibility helpers for Views. The debounced listener wraps the action in an
 * ActionDebouncer, so taps closer than 600 ms run it only once.
 */
package app.ui.extensions;

import kotlin.jvm.functions.Function0;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickKt {
    public static final void setDebouncedClickListener(View $this$setDebouncedClickListener, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter($this$setDebouncedClickListener, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionDebouncer actionDebouncer = new ActionDebouncer(action);
        // Each call creates a new debouncer and replaces any existing click listener. The 600 ms
        // window therefore belongs to this listener alone.
        $this$setDebouncedClickListener.setOnClickListener(view -> onDebouncedClick(actionDebouncer, view));
    }

    private static final void onDebouncedClick(ActionDebouncer $actionDebouncer, View view) {
        Intrinsics.checkNotNullParameter($actionDebouncer, "$actionDebouncer");
        $actionDebouncer.invokeIfAllowed();
    }

    public static final void setVisibleOrGone(View $this$setVisibleOrGone, boolean visible) {
        Intrinsics.checkNotNullParameter($this$setVisibleOrGone, "<this>");
        // 0 is VISIBLE and 8 is GONE. Unlike INVISIBLE, GONE also frees the view's layout space.
        $this$setVisibleOrGone.setVisibility(visible ? 0 : 8);
    }
}
