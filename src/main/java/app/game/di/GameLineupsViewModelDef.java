/*
 * Creates a GameLineupsViewModel for Koin from one game id supplied by the caller. It adds three
 * dependencies taken from the resolving scope: the Application, a NavDirectionsDispatcher and the
 * MatchApi.
 */
package app.game.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import app.match.api.MatchApi;
import app.scores.feature.game.sublineups.GameLineupsViewModel;
import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class GameLineupsViewModelDef extends Lambda<GameLineupsViewModel> implements Function2<Scope, DefinitionParameters, GameLineupsViewModel> {
    public static final GameLineupsViewModelDef INSTANCE = new GameLineupsViewModelDef();

    GameLineupsViewModelDef() {
        // The arity 2 matches the two arguments, scope and parameters, that invoke takes.
        super(2);
    }

    @Override
    public final GameLineupsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$gameId");
        // The value is cast to Number before unboxing, so an Integer passed as 5 gives gameId 5. A
        // null at this position fails on intValue.
        int gameId = ((Number) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        return new GameLineupsViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), gameId, (NavDirectionsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null), (MatchApi) scope.get(Reflection.getOrCreateKotlinClass(MatchApi.class), null, null));
    }
}
