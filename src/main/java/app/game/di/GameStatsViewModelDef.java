/*
 * Supplies Koin's factory body for GameStatsViewModel, pairing the game id given at resolution
 * time with the Application and MatchApi held by the scope.
 */
package app.game.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import app.match.api.MatchApi;
import game.substats.ui.GameStatsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class GameStatsViewModelDef extends Lambda<GameStatsViewModel> implements Function2<Scope, DefinitionParameters, GameStatsViewModel> {
    public static final GameStatsViewModelDef INSTANCE = new GameStatsViewModelDef();

    GameStatsViewModelDef() {
        super(2);
    }

    @Override
    public final GameStatsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$gameId");
        // The id is read as a Number and narrowed with intValue, so an Integer 300 gives gameId
        // 300.
        int gameId = ((Number) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // Each invocation returns a new view model, and no state lives in this class.
        return new GameStatsViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), gameId, (MatchApi) scope.get(Reflection.getOrCreateKotlinClass(MatchApi.class), null, null));
    }
}
