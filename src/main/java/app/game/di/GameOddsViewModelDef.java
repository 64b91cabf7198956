/*
 * Gives Koin the factory body for GameOddsViewModel. Each call unpacks the game id at parameter 0
 * and resolves the Application and MatchApi from the same scope that received the request.
 */
package app.game.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import app.match.api.MatchApi;
import app.game.subodds.GameOddsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class GameOddsViewModelDef extends Lambda<GameOddsViewModel> implements Function2<Scope, DefinitionParameters, GameOddsViewModel> {
    public static final GameOddsViewModelDef INSTANCE = new GameOddsViewModelDef();

    GameOddsViewModelDef() {
        super(2);
    }

    @Override
    public final GameOddsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Both checks run before any parameter is read, so a null argument throws
        // NullPointerException without touching the scope.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$gameId");
        int gameId = ((Number) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // A new view model is built on every call, and nothing is kept in this object.
        return new GameOddsViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), gameId, (MatchApi) scope.get(Reflection.getOrCreateKotlinClass(MatchApi.class), null, null));
    }
}
