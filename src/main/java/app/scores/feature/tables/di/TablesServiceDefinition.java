package app.scores.feature.tables.di;

import app.tables.api.LeagueService;

import kotlin.i0.d.w;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

/**
 * Produces the LeagueService registered in TablesDataModuleDefinitions.
 */
final class TablesServiceDefinition extends Lambda<LeagueService>
        implements Function2<k.a.c.m.a, k.a.c.j.a, LeagueService> {
    public static final TablesServiceDefinition instance = new TablesServiceDefinition();

    TablesServiceDefinition() {
        super(2);
    }

    @Override
    public final LeagueService invoke(k.a.c.m.a scope, k.a.c.j.a it) {
        // The Retrofit from the scope is the only input, and retrofit.create runs each time this
        // is invoked.
        return TablesModule.createStandingsService((Retrofit) scope.g(w.b(Retrofit.class), null, null));
    }
}
