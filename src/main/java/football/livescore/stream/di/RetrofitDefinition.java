package football.livescore.stream.di;

import i.a0;

import kotlin.i0.c.p;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

import l.u;

final class RetrofitDefinition extends l_2<u> implements p<k.a.c.m.a, k.a.c.j.a, u> {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    RetrofitDefinition() {
        super(2);
    }

    /**
     * Resolves a0 from the scope only when this runs, so an a0 definition must be loaded. The base
     * URL is fixed here.
     */
    @Override
    public final u o(k.a.c.m.a scope, k.a.c.j.a it) {
        return NetworkModulesKt.createRetrofit((a0) scope.g(w.b(a0.class), null, null), "https://backend.example");
    }
}
