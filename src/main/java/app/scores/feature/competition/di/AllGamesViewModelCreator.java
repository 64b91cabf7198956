/*
 * Koin factory function that builds an AllGamesViewModel from five services resolved in the
 * calling scope. CompetitionModuleDefinition registers its instance as a view model factory, so
 * Koin runs invoke once for each requested view model.
 */
package app.scores.feature.competition.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import app.scores.feature.competition.domain.repository.CompetitionRepository;
import app.scores.feature.competition.presentation.allgames.AllGamesViewModel;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;
import football.livescore.stream.domain.FeaturedTracker;

import app.settings.contract.DateSetting;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless singleton. The parameters are never read. It takes the same scope-provided
 * dependencies as the list creator, plus a FeaturedTracker.
 */
final class AllGamesViewModelCreator extends Lambda<AllGamesViewModel> implements Function2<Scope, DefinitionParameters, AllGamesViewModel> {
    /**
     * This shared instance is handed to the bean definition and holds no fields between calls.
     */
    public static final AllGamesViewModelCreator instance = new AllGamesViewModelCreator();

    AllGamesViewModelCreator() {
        // Arity 2 matches the (Scope, DefinitionParameters) pair of Function2.
        super(2);
    }

    @Override
    public final AllGamesViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each dependency is looked up by its Kotlin class with no qualifier and no parameters.
        // The argument order must match the AllGamesViewModel constructor, and if any binding is
        // missing scope.get fails, so no view model is created.
        return new AllGamesViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (NavDirectionsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null), (FeaturedTracker) scope.get(Reflection.getOrCreateKotlinClass(FeaturedTracker.class), null, null), (CompetitionRepository) scope.get(Reflection.getOrCreateKotlinClass(CompetitionRepository.class), null, null), (DateSetting) scope.get(Reflection.getOrCreateKotlinClass(DateSetting.class), null, null));
    }
}
