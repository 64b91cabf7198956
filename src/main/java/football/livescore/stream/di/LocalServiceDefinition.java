package football.livescore.stream.di;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import kotlin.i0.c.p;
import kotlin.i0.d.l_2;

final class LocalServiceDefinition extends l_2<NavDirectionsDispatcher> implements p<k.a.c.m.a, k.a.c.j.a, NavDirectionsDispatcher> {
    public static final LocalServiceDefinition INSTANCE = new LocalServiceDefinition();

    LocalServiceDefinition() {
        super(2);
    }

    /**
     * Takes nothing from scope and builds a new NavDirectionsDispatcher each time o runs.
     */
    @Override
    public final NavDirectionsDispatcher o(k.a.c.m.a scope, k.a.c.j.a it) {
        return new NavDirectionsDispatcher();
    }
}
