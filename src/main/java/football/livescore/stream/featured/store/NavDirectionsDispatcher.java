/*
 * Forwards navigation requests to a single replaceable listener. setNavEventListener stores the
 * callback, and dispatch passes each NavDirections to whichever listener was set last.
 */
package football.livescore.stream.featured.store;

import androidx.navigation.NavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavDirectionsDispatcher {
    private Function1<? super NavDirections, Unit> navEventListener;

    public static final Companion Companion = new Companion(null);

    public final void dispatch(NavDirections navDirections) {
        Intrinsics.checkNotNullParameter(navDirections, "navDirections");
        Function1<? super NavDirections, Unit> listener = this.navEventListener;
        // Directions dispatched before any listener is set are dropped, not queued.
        if (listener != null)
            listener.invoke(navDirections);
    }

    public final void setNavEventListener(Function1<? super NavDirections, Unit> navEventListener) {
        Intrinsics.checkNotNullParameter(navEventListener, "navEventListener");
        this.navEventListener = navEventListener;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
