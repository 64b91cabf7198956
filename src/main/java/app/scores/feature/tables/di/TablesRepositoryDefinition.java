package app.scores.feature.tables.di;

import app.scores.feature.tables.data.repository.TablesRepositoryImpl;
import app.tables.api.LeagueService;
import app.tables.source.TablesDataSource;

import football.livescore.stream.data.db.dao.LeagueDao;

import kotlin.i0.d.w;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the repository as a TablesDataSource, the type it is registered under in
 * TablesDataModuleDefinitions.
 */
final class TablesRepositoryDefinition extends Lambda<TablesDataSource>
        implements Function2<k.a.c.m.a, k.a.c.j.a, TablesDataSource> {
    public static final TablesRepositoryDefinition instance = new TablesRepositoryDefinition();

    TablesRepositoryDefinition() {
        super(2);
    }

    @Override
    public final TablesDataSource invoke(k.a.c.m.a scope, k.a.c.j.a it) {
        // LeagueService and LeagueDao are each looked up by class with null extra arguments and
        // then cast to the type the constructor needs.
        return new TablesRepositoryImpl((LeagueService) scope.g(w.b(LeagueService.class), null, null), (LeagueDao) scope.g(w.b(LeagueDao.class), null, null));
    }
}
