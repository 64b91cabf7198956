package app.scores.feature.competition.di;

import android.app.Application;

import app.scores.feature.competition.domain.repository.CompetitionRepository;
import app.scores.feature.competition.presentation.competitiondetail.CompetitionDetailViewModel;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;
import football.livescore.stream.domain.StreamController;

import app.settings.contract.DateSetting;

import kotlin.i0.c.p;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

/**
 * Stateless singleton. Unlike the list creator, it needs one caller-supplied value, the
 * competition id. It also needs a StreamController from the scope.
 */
final class CompetitionDetailViewModelCreator extends l_2<CompetitionDetailViewModel> implements p<k.a.c.m.a, k.a.c.j.a, CompetitionDetailViewModel> {
    public static final CompetitionDetailViewModelCreator instance = new CompetitionDetailViewModelCreator();

    CompetitionDetailViewModelCreator() {
        super(2);
    }

    @Override
    public final CompetitionDetailViewModel o(k.a.c.m.a scope, k.a.c.j.a parameters) {
        k_2.e(scope, "$this$viewModel");
        k_2.e(parameters, "$dstr$competitionId");
        // The id must be at index 0 and be a Number. A non-Number throws ClassCastException, and a
        // null throws NullPointerException when unboxed. A Long is narrowed by intValue, so
        // 3000000000L becomes -1294967296.
        int competitionId = ((Number) parameters.a(0, w.b(Integer.class))).intValue();
        // The id is the second constructor argument, between Application and the dispatcher.
        return new CompetitionDetailViewModel((Application) scope.g(w.b(Application.class), null, null), competitionId, (NavDirectionsDispatcher) scope.g(w.b(NavDirectionsDispatcher.class), null, null), (StreamController) scope.g(w.b(StreamController.class), null, null), (CompetitionRepository) scope.g(w.b(CompetitionRepository.class), null, null), (DateSetting) scope.g(w.b(DateSetting.class), null, null));
    }
}
