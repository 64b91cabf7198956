/*
 * Builds the FeaturedRepository by resolving a UserApiService, a LeagueDao and a FixtureDao from
 * the calling Koin scope and handing them to MyGamesRepositoryImpl. RepositoryModuleDefinition
 * registers it as a Single.
 */
package app.di;

import app.mygames.data.repository.MyGamesRepositoryImpl;
import app.featured.domain.FeaturedRepository;

import football.livescore.stream.data.db.dao.FixtureDao;
import football.livescore.stream.data.db.dao.LeagueDao;
import football.livescore.stream.data.retrofit.service.UserApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class FeaturedRepositoryFactory extends Lambda<FeaturedRepository>
        implements Function2<Scope, DefinitionParameters, FeaturedRepository> {
    /**
     * Stateless, so one shared instance serves every resolution.
     */
    public static final FeaturedRepositoryFactory INSTANCE = new FeaturedRepositoryFactory();

    FeaturedRepositoryFactory() {
        super(2);
    }

    /**
     * Definition parameters are ignored, and each dependency is fetched by class with no
     * qualifier, so resolution fails if any of the three types is unregistered.
     */
    @Override
    public final FeaturedRepository invoke(Scope scope, DefinitionParameters it) {
        return new MyGamesRepositoryImpl(
                (UserApiService) scope.get(Reflection.getOrCreateKotlinClass(UserApiService.class), null, null),
                (LeagueDao) scope.get(Reflection.getOrCreateKotlinClass(LeagueDao.class), null, null),
                (FixtureDao) scope.get(Reflection.getOrCreateKotlinClass(FixtureDao.class), null, null));
    }
}
