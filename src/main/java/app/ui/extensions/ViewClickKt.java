package app.ui.extensions;

import android.view.View;

import kotlin.b0;
import kotlin.i0.d.k_2;

public final class ViewClickKt {
    /**
     * Each call creates a new debouncer, so the 600 ms window applies per listener. Setting the
     * listener again starts a fresh window.
     */
    public static final void setDebouncedClickListener(View $this$setDebouncedClickListener, kotlin.i0.c.a<b0> action) {
        k_2.e($this$setDebouncedClickListener, "<this>");
        k_2.e(action, "action");
        ActionDebouncer actionDebouncer = new ActionDebouncer(action);
        $this$setDebouncedClickListener.setOnClickListener(view -> onDebouncedClick(actionDebouncer, view));
    }

    private static final void onDebouncedClick(ActionDebouncer $actionDebouncer, View view) {
        k_2.e($actionDebouncer, "$actionDebouncer");
        $actionDebouncer.invokeIfAllowed();
    }

    public static final void setVisibleOrGone(View $this$setVisibleOrGone, boolean visible) {
        k_2.e($this$setVisibleOrGone, "<this>");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view takes no layout space.
        $this$setVisibleOrGone.setVisibility(visible ? 0 : 8);
    }
}
