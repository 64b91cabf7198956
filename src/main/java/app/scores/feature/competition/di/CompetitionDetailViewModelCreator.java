/*
 * Koin factory function that builds a CompetitionDetailViewModel from scope-resolved services plus
 * a competition id supplied by the requester. CompetitionModuleDefinition registers it as a view
 * model factory, so each request runs invoke with that request's parameters.
 */
package app.scores.feature.competition.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import app.scores.feature.competition.domain.repository.CompetitionRepository;
import app.scores.feature.competition.presentation.competitiondetail.CompetitionDetailViewModel;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;
import football.livescore.stream.domain.FeaturedTracker;

import app.settings.contract.DateSetting;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless singleton. Unlike the list creator, it needs one caller-supplied value, the
 * competition id. It also needs a FeaturedTracker from the scope.
 */
final class CompetitionDetailViewModelCreator extends Lambda<CompetitionDetailViewModel> implements Function2<Scope, DefinitionParameters, CompetitionDetailViewModel> {
    public static final CompetitionDetailViewModelCreator instance = new CompetitionDetailViewModelCreator();

    CompetitionDetailViewModelCreator() {
        // Arity 2 matches the (Scope, DefinitionParameters) pair of Function2.
        super(2);
    }

    @Override
    public final CompetitionDetailViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$competitionId");
        // The id must be the first definition parameter and must be an Integer. For example, a
        // request carrying 42 yields competitionId 42; the cast to Number and the call to intValue
        // unbox it.
        int competitionId = ((Number) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // The id is the second constructor argument, between Application and
        // NavDirectionsDispatcher. The remaining arguments are looked up by class with no
        // qualifier, and their order must follow the constructor.
        return new CompetitionDetailViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), competitionId, (NavDirectionsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null), (FeaturedTracker) scope.get(Reflection.getOrCreateKotlinClass(FeaturedTracker.class), null, null), (CompetitionRepository) scope.get(Reflection.getOrCreateKotlinClass(CompetitionRepository.class), null, null), (DateSetting) scope.get(Reflection.getOrCreateKotlinClass(DateSetting.class), null, null));
    }
}
