/*
 * Builds the MyTeamsRepository by resolving a UserApiService, a LeagueDao, a FixtureDao and a
 * TeamDao from the calling Koin scope and passing them to MyTeamsRepositoryImpl.
 * TeamsDataModuleDefinition registers it as a Single, so its result is cached by the scope.
 */
package app.myteams.di;

import app.scores.feature.myteams.data.repository.MyTeamsRepositoryImpl;
import app.myteams.domain.repository.MyTeamsRepository;

import football.livescore.stream.data.db.dao.FixtureDao;
import football.livescore.stream.data.db.dao.LeagueDao;
import football.livescore.stream.data.db.dao.TeamDao;
import football.livescore.stream.data.retrofit.service.UserApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class MyTeamsRepositoryFactory extends Lambda<MyTeamsRepository>
        implements Function2<Scope, DefinitionParameters, MyTeamsRepository> {
    /**
     * Stateless, so one shared instance serves every resolution.
     */
    public static final MyTeamsRepositoryFactory INSTANCE = new MyTeamsRepositoryFactory();

    MyTeamsRepositoryFactory() {
        super(2);
    }

    /**
     * Definition parameters are ignored and each lookup has no qualifier, so if any of the four
     * types is unregistered, resolution fails.
     */
    @Override
    public final MyTeamsRepository invoke(Scope scope, DefinitionParameters it) {
        return new MyTeamsRepositoryImpl(
                (UserApiService) scope.get(Reflection.getOrCreateKotlinClass(UserApiService.class), null, null),
                (LeagueDao) scope.get(Reflection.getOrCreateKotlinClass(LeagueDao.class), null, null),
                (FixtureDao) scope.get(Reflection.getOrCreateKotlinClass(FixtureDao.class), null, null),
                (TeamDao) scope.get(Reflection.getOrCreateKotlinClass(TeamDao.class), null, null));
    }
}
