/*
 * Runs a stored action at most once per 600 ms burst of calls, timed by
 * SystemClock.elapsedRealtime. ViewClickKt creates one of these per click listener.
 */
package app.ui.extensions;

import kotlin.jvm.functions.Function0;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ActionDebouncer {
    public static final Companion companion = new Companion(null);
    private final Function0<Unit> action;
    /**
     * Starts at 0, so the first call is allowed whenever more than 600 ms have passed since boot.
     */
    private long lastClickTime;

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public ActionDebouncer(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    public final void invokeIfAllowed() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Calls within 600 ms of the previous one are ignored
        boolean allowed = elapsedRealtime - this.lastClickTime > 600;
        // The time updates even on ignored calls. Taps every 500 ms therefore keep suppressing
        // each other after the first one runs.
        this.lastClickTime = elapsedRealtime;
        if (allowed) {
            this.action.invoke();
        }
    }
}
