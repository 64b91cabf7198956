/*
 * Koin creator for LeagueService that ignores its parameters. It resolves Retrofit from the scope
 * and passes it to TablesModule.createStandingsService, which calls retrofit.create for the
 * interface. If the scope has no Retrofit definition, resolution throws before create runs.
 */
package app.scores.feature.tables.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.tables.api.LeagueService;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

final class TablesServiceDefinition extends Lambda<LeagueService>
        implements Function2<Scope, DefinitionParameters, LeagueService> {
    public static final TablesServiceDefinition instance = new TablesServiceDefinition();

    TablesServiceDefinition() {
        super(2);
    }

    @Override
    public final LeagueService invoke(Scope scope, DefinitionParameters it) {
        return TablesModule.createStandingsService((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
    }
}
