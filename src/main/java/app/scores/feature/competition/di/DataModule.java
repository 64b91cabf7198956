package app.scores.feature.competition.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import java.util.List;

import app.scores.data.api.fixtures.FixturesApi;
import app.scores.feature.competition.data.repository.CompetitionRepositoryImpl;
import app.scores.feature.competition.domain.repository.CompetitionRepository;

import football.livescore.stream.data.db.dao.FixtureDao;
import football.livescore.stream.data.db.dao.LeagueDao;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

/**
 * Data side of the competitions feature: the repository and the Retrofit service it reads.
 * PreloadAction loads it together with CompetitionModule and UiModule.
 */
public final class DataModule {

    private static final Module dataModule = org.koin.dsl.ModuleKt.module(false, false, module -> {
        // The repository reads the fixtures service and the league and fixture DAOs of the app's
        // DataModule.
        Function2<Scope, DefinitionParameters, CompetitionRepository> repositoryDefinition = (scope, parameters) -> new CompetitionRepositoryImpl(
                (FixturesApi) scope.get(Reflection.getOrCreateKotlinClass(FixturesApi.class), null, null),
                (LeagueDao) scope.get(Reflection.getOrCreateKotlinClass(LeagueDao.class), null, null),
                (FixtureDao) scope.get(Reflection.getOrCreateKotlinClass(FixtureDao.class), null, null));
        Options repositoryOptions = module.makeOptions(false, false);
        Qualifier repositoryScope = module.getRootScope();
        List repositorySecondaryTypes = CollectionsKt.emptyList();
        Kind kind = Kind.Single;
        BeanDefinition repositoryBean = new BeanDefinition<>(repositoryScope, Reflection.getOrCreateKotlinClass(CompetitionRepository.class), null,
                repositoryDefinition, kind, repositorySecondaryTypes, repositoryOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), repositoryBean);

        Function2<Scope, DefinitionParameters, FixturesApi> serviceDefinition =
                (scope, parameters) -> createFixturesApi((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
        Options serviceOptions = module.makeOptions(false, false);
        Qualifier serviceScope = module.getRootScope();
        List serviceSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition serviceBean = new BeanDefinition<>(serviceScope, Reflection.getOrCreateKotlinClass(FixturesApi.class), null,
                serviceDefinition, kind, serviceSecondaryTypes, serviceOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), serviceBean);
        return Unit.INSTANCE;
    });

    public static final FixturesApi createFixturesApi(Retrofit retrofit) {
        return retrofit.create(FixturesApi.class);
    }

    public static final Module get() {
        return dataModule;
    }
}
