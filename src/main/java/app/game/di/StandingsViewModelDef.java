/*
 * Builds a StandingsViewModel for Koin from two integers given by the caller, a game id and a
 * competition id. It adds three scope dependencies: the Application, a NavDirectionsDispatcher and
 * the MatchApi.
 */
package app.game.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import app.match.api.MatchApi;
import app.scores.game.standings.StandingsViewModel;
import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class StandingsViewModelDef extends Lambda<StandingsViewModel> implements Function2<Scope, DefinitionParameters, StandingsViewModel> {
    public static final StandingsViewModelDef INSTANCE = new StandingsViewModelDef();

    StandingsViewModelDef() {
        super(2);
    }

    @Override
    public final StandingsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$gameId$competitionId");
        // Both ids come from the parameters by position, so passing (10, 3) gives gameId 10 and
        // competitionId 3. Swapping them raises no error, since both are Integers; the ids just
        // end up mixed.
        int gameId = ((Number) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // If only one value was passed, reading position 1 fails and no view model is created.
        int competitionId = ((Number) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        return new StandingsViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), gameId, competitionId, (NavDirectionsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null), (MatchApi) scope.get(Reflection.getOrCreateKotlinClass(MatchApi.class), null, null));
    }
}
