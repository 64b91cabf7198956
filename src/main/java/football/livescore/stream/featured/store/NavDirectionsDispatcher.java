package football.livescore.stream.featured.store;

import androidx.navigation.o;

import kotlin.b0;
import kotlin.i0.c.l_2;
import kotlin.i0.d.g_2;
import kotlin.i0.d.k_2;

/**
 * Keeps at most one listener, and setting a new one replaces the old. dispatch silently drops
 * directions while none is set.
 */
public final class NavDirectionsDispatcher {
    private l_2<? super o, b0> navEventListener;

    public static final Companion Companion = new Companion(null);

    public final void dispatch(o navDirections) {
        k_2.e(navDirections, "navDirections");
        // Read once, so the null check and the call use the same reference.
        l_2<? super o, b0> listener = this.navEventListener;
        if (listener != null)
            listener.h(navDirections);
    }

    public final void setNavEventListener(l_2<? super o, b0> navEventListener) {
        k_2.e(navEventListener, "navEventListener");
        this.navEventListener = navEventListener;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
