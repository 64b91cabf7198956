package football.livescore.stream.di;

import app.settings.contract.AppSettings;

import i.a0;

import kotlin.i0.c.p;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

final class OkHttpClientDefinition extends l_2<a0> implements p<k.a.c.m.a, k.a.c.j.a, a0> {
    public static final OkHttpClientDefinition INSTANCE = new OkHttpClientDefinition();

    OkHttpClientDefinition() {
        super(2);
    }

    /**
     * AppSettings is not declared in the network module, so another loaded module has to provide
     * it before this runs.
     */
    @Override
    public final a0 o(k.a.c.m.a scope, k.a.c.j.a it) {
        return NetworkModulesKt.createOkHttpClient((AppSettings) scope.g(w.b(AppSettings.class), null, null));
    }
}
