/*
 * Koin factory function that builds a CompetitionListViewModel only from services resolved in the
 * calling scope. It takes no caller parameters and, unlike the all-games creator, needs no
 * FeaturedTracker.
 */
package app.scores.feature.competition.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import app.scores.feature.competition.domain.repository.CompetitionRepository;
import app.scores.feature.competition.presentation.competitionlist.CompetitionListViewModel;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import app.settings.contract.DateSetting;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CompetitionListViewModelCreator extends Lambda<CompetitionListViewModel> implements Function2<Scope, DefinitionParameters, CompetitionListViewModel> {
    /**
     * This single shared instance is passed to the list view model's bean definition and keeps no
     * state between calls.
     */
    public static final CompetitionListViewModelCreator instance = new CompetitionListViewModelCreator();

    CompetitionListViewModelCreator() {
        super(2);
    }

    @Override
    public final CompetitionListViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The parameters object is checked for null but never read, so any values the requester
        // passes are ignored.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // These are four lookups by class with no qualifier, and their order must follow the
        // CompetitionListViewModel constructor.
        return new CompetitionListViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (NavDirectionsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null), (CompetitionRepository) scope.get(Reflection.getOrCreateKotlinClass(CompetitionRepository.class), null, null), (DateSetting) scope.get(Reflection.getOrCreateKotlinClass(DateSetting.class), null, null));
    }
}
