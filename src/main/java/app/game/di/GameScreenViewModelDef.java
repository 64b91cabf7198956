/*
 * Builds a GameScreenViewModel for Koin from two values given by the caller, a game id and a
 * featured flag. It adds five dependencies looked up in the resolving scope: Application,
 * NavDirectionsDispatcher, FeaturedTracker, GetGameDetailUseCase and ChatService.
 */
package app.game.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import app.scores.feature.game.presentation.game.GameScreenViewModel;

import app.chat.ChatService;
import app.game.domain.usecase.GetGameDetailUseCase;
import football.livescore.stream.domain.FeaturedTracker;
import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class GameScreenViewModelDef extends Lambda<GameScreenViewModel> implements Function2<Scope, DefinitionParameters, GameScreenViewModel> {
    public static final GameScreenViewModelDef INSTANCE = new GameScreenViewModelDef();

    GameScreenViewModelDef() {
        super(2);
    }

    @Override
    public final GameScreenViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$gameId$isFeatured");
        // Parameter order is fixed, with the id first and the flag second. Passing (12, true)
        // yields gameId 12 and isFeatured true, while swapped values throw ClassCastException on
        // this cast.
        int gameId = ((Number) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // A caller that passes only the id fails here, since position 1 is required and has no
        // default.
        boolean isFeatured = ((Boolean) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        return new GameScreenViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), gameId, isFeatured, (NavDirectionsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null), (FeaturedTracker) scope.get(Reflection.getOrCreateKotlinClass(FeaturedTracker.class), null, null), (GetGameDetailUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetGameDetailUseCase.class), null, null), (ChatService) scope.get(Reflection.getOrCreateKotlinClass(ChatService.class), null, null));
    }
}
