package app.scores.feature.tables.di;

import app.tables.api.LeagueService;

import retrofit2.Retrofit;

public final class TablesModule {
    private static final k.a.c.i.a tablesModule = k.a.d.b_2.b(false, false, TablesDataModuleDefinitions.instance, 3, null);

    public static final k.a.c.i.a getModule() {
        return tablesModule;
    }

    /**
     * Builds LeagueService from whatever Retrofit instance is passed in. TablesServiceDefinition
     * calls this with the Retrofit it finds in the scope.
     */
    public static final LeagueService createStandingsService(Retrofit retrofit) {
        return (LeagueService) retrofit.create(LeagueService.class);
    }
}
