/*
 * Holds the tables data Koin module, built once at class load from TablesDataModuleDefinitions.
 * Also holds the factory that asks Retrofit to create LeagueService, which TablesServiceDefinition
 * calls with the scope's Retrofit.
 */
package app.scores.feature.tables.di;

import org.koin.core.module.Module;

import app.tables.api.LeagueService;

import retrofit2.Retrofit;

public final class TablesModule {
    private static final Module tablesModule = org.koin.dsl.ModuleKt.module(false, false, TablesDataModuleDefinitions.instance);

    public static final Module getModule() {
        return tablesModule;
    }

    public static final LeagueService createStandingsService(Retrofit retrofit) {
        return (LeagueService) retrofit.create(LeagueService.class);
    }
}
