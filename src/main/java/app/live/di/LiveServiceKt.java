/*
 * Builds a Koin module that registers a live-fixture repository under the FeaturedUseCase type,
 * along with the Retrofit-backed LiveFixtureService it depends on. The repository pulls that
 * service plus a LeagueDao and a FixtureDao from the scope, so a Retrofit instance and both DAOs
 * must be provided by another loaded module. Both beans go into the module's root scope with
 * creation-at-start and override left off. Their lambdas run only when Koin resolves the type, so
 * the order in which they are added does not matter.
 */
package app.live.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import java.util.List;

import app.live.data.retrofit.LiveFixtureService;
import app.live.data.repository.LiveRepositoryImpl;
import app.featured.source.FeaturedUseCase;

import football.livescore.stream.data.db.dao.FixtureDao;
import football.livescore.stream.data.db.dao.LeagueDao;

import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

public final class LiveServiceKt {

    // Module with single instances of the live repository and its Retrofit service.
    private static final Module liveModule = org.koin.dsl.ModuleKt.module(false, false, module -> {
        // Each dependency is resolved by class with a null qualifier. The concrete
        // LiveRepositoryImpl is never bound under its own type, so it can only be obtained as
        // FeaturedUseCase.
        Function2<Scope, DefinitionParameters, FeaturedUseCase> repositoryDefinition = (scope, parameters) -> new LiveRepositoryImpl(
                (LiveFixtureService) scope.get(Reflection.getOrCreateKotlinClass(LiveFixtureService.class), null, null),
                (LeagueDao) scope.get(Reflection.getOrCreateKotlinClass(LeagueDao.class), null, null),
                (FixtureDao) scope.get(Reflection.getOrCreateKotlinClass(FixtureDao.class), null, null));
        Options repositoryOptions = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier repositoryScope = module.getRootScope();
        List repositorySecondaryTypes = CollectionsKt.emptyList();
        // Single kind means one shared instance per Koin container; the same kind value is reused
        // for the service bean below.
        Kind kind = Kind.Single;
        // The primary type is FeaturedUseCase with no qualifier, and the empty secondary-type list
        // binds no other type to this instance.
        BeanDefinition repositoryBean = new BeanDefinition<>(repositoryScope, Reflection.getOrCreateKotlinClass(FeaturedUseCase.class), null,
                repositoryDefinition, kind, repositorySecondaryTypes, repositoryOptions, new Properties());
        // Adds the bean to the module's definition set; without this call the module would declare
        // nothing.
        ModuleKt.addDefinition(module.getDefinitions(), repositoryBean);
        // The service comes from createLiveService using whichever Retrofit instance the scope
        // supplies, so its base URL and converters are that Retrofit's.
        Function2<Scope, DefinitionParameters, LiveFixtureService> serviceDefinition =
                (scope, parameters) -> createLiveService((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
        Options serviceOptions = module.makeOptions(false, false);
        Qualifier serviceScope = module.getRootScope();
        List serviceSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition serviceBean = new BeanDefinition<>(serviceScope, Reflection.getOrCreateKotlinClass(LiveFixtureService.class), null,
                serviceDefinition, kind, serviceSecondaryTypes, serviceOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), serviceBean);
        return Unit.INSTANCE;
    });

    /**
     * Retrofit.create builds a dynamic proxy that implements the interface's annotated methods.
     * Calling it again yields another proxy, while the Single definition keeps one per container.
     */
    public static final LiveFixtureService createLiveService(Retrofit retrofit) {
        return retrofit.create(LiveFixtureService.class);
    }

    /**
     * Returns the same module object on every call, built once when the class initializes.
     */
    public static final Module getLiveModule() {
        return liveModule;
    }
}
