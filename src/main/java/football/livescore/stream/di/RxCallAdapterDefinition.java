package football.livescore.stream.di;

import kotlin.i0.c.p;
import kotlin.i0.d.l_2;

final class RxCallAdapterDefinition extends l_2<l.z.a.a> implements p<k.a.c.m.a, k.a.c.j.a, l.z.a.a> {
    public static final RxCallAdapterDefinition INSTANCE = new RxCallAdapterDefinition();

    RxCallAdapterDefinition() {
        super(2);
    }

    /**
     * Takes nothing from scope. createRetrofit calls l.z.a.a.f() itself rather than resolving this
     * definition.
     */
    @Override
    public final l.z.a.a o(k.a.c.m.a scope, k.a.c.j.a it) {
        return NetworkModulesKt.createRxCallAdapterFactory();
    }
}
