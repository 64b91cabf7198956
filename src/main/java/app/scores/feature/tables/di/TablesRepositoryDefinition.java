/*
 * Koin creator for the tables data source. Each call resolves a LeagueService and a LeagueDao from
 * the scope, with no qualifier or parameters, and wraps them in a new TablesRepositoryImpl
 * returned as TablesDataSource. Because it is registered as a Single, this runs once, and the
 * repository keeps the service and DAO it received for its whole lifetime.
 */
package app.scores.feature.tables.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.scores.feature.tables.data.repository.TablesRepositoryImpl;
import app.tables.api.LeagueService;
import app.tables.source.TablesDataSource;

import football.livescore.stream.data.db.dao.LeagueDao;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TablesRepositoryDefinition extends Lambda<TablesDataSource>
        implements Function2<Scope, DefinitionParameters, TablesDataSource> {
    public static final TablesRepositoryDefinition instance = new TablesRepositoryDefinition();

    TablesRepositoryDefinition() {
        super(2);
    }

    @Override
    public final TablesDataSource invoke(Scope scope, DefinitionParameters it) {
        return new TablesRepositoryImpl((LeagueService) scope.get(Reflection.getOrCreateKotlinClass(LeagueService.class), null, null), (LeagueDao) scope.get(Reflection.getOrCreateKotlinClass(LeagueDao.class), null, null));
    }
}
