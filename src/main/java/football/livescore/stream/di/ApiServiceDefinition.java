package football.livescore.stream.di;

import football.livescore.stream.network.retrofit.service.AppRetrofitService;

import kotlin.i0.c.p;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

import l.u;

final class ApiServiceDefinition extends l_2<AppRetrofitService> implements p<k.a.c.m.a, k.a.c.j.a, AppRetrofitService> {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    ApiServiceDefinition() {
        super(2);
    }

    /**
     * Depends on the u definition, which in turn needs a0 and, through it, AppSettings.
     */
    @Override
    public final AppRetrofitService o(k.a.c.m.a scope, k.a.c.j.a it) {
        return NetworkModulesKt.createApiService((u) scope.g(w.b(u.class), null, null));
    }
}
