package app.scores.feature.competition.di;

import android.app.Application;

import app.scores.feature.competition.domain.repository.CompetitionRepository;
import app.scores.feature.competition.presentation.allgames.AllGamesViewModel;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;
import football.livescore.stream.domain.StreamController;

import app.settings.contract.DateSetting;

import kotlin.i0.c.p;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

/**
 * Stateless singleton. The parameters are never read. It takes the same scope-provided
 * dependencies as the list creator, plus a StreamController.
 */
final class AllGamesViewModelCreator extends l_2<AllGamesViewModel> implements p<k.a.c.m.a, k.a.c.j.a, AllGamesViewModel> {
    public static final AllGamesViewModelCreator instance = new AllGamesViewModelCreator();

    AllGamesViewModelCreator() {
        super(2);
    }

    @Override
    public final AllGamesViewModel o(k.a.c.m.a scope, k.a.c.j.a parameters) {
        k_2.e(scope, "$this$viewModel");
        k_2.e(parameters, "it");
        // Argument order follows the constructor: Application, dispatcher, stream controller,
        // repository, date setting. A lookup returning the wrong type fails at its cast.
        return new AllGamesViewModel((Application) scope.g(w.b(Application.class), null, null), (NavDirectionsDispatcher) scope.g(w.b(NavDirectionsDispatcher.class), null, null), (StreamController) scope.g(w.b(StreamController.class), null, null), (CompetitionRepository) scope.g(w.b(CompetitionRepository.class), null, null), (DateSetting) scope.g(w.b(DateSetting.class), null, null));
    }
}
