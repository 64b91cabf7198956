package app.scores.feature.competition.di;

import android.app.Application;

import app.scores.feature.competition.domain.repository.CompetitionRepository;
import app.scores.feature.competition.presentation.competitionlist.CompetitionListViewModel;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import app.settings.contract.DateSetting;

import kotlin.i0.c.p;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

/**
 * Stateless singleton. The parameters are never read, and all four constructor arguments are
 * obtained through the scope, so callers supply no values.
 */
final class CompetitionListViewModelCreator extends l_2<CompetitionListViewModel> implements p<k.a.c.m.a, k.a.c.j.a, CompetitionListViewModel> {
    public static final CompetitionListViewModelCreator instance = new CompetitionListViewModelCreator();

    CompetitionListViewModelCreator() {
        super(2);
    }

    @Override
    public final CompetitionListViewModel o(k.a.c.m.a scope, k.a.c.j.a parameters) {
        k_2.e(scope, "$this$viewModel");
        k_2.e(parameters, "it");
        // Argument order follows the constructor: Application, dispatcher, repository, date
        // setting. A lookup returning the wrong type fails at its cast.
        return new CompetitionListViewModel((Application) scope.g(w.b(Application.class), null, null), (NavDirectionsDispatcher) scope.g(w.b(NavDirectionsDispatcher.class), null, null), (CompetitionRepository) scope.g(w.b(CompetitionRepository.class), null, null), (DateSetting) scope.g(w.b(DateSetting.class), null, null));
    }
}
