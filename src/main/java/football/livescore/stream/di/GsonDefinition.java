package football.livescore.stream.di;

import f.e.a.s;

import kotlin.i0.c.p;
import kotlin.i0.d.l_2;

final class GsonDefinition extends l_2<s> implements p<k.a.c.m.a, k.a.c.j.a, s> {
    public static final GsonDefinition INSTANCE = new GsonDefinition();

    GsonDefinition() {
        super(2);
    }

    /**
     * Takes nothing from scope and needs no other definition.
     */
    @Override
    public final s o(k.a.c.m.a scope, k.a.c.j.a it) {
        return NetworkModulesKt.createGson();
    }
}
