/*
 * Koin factory for the main PlayerViewModel. It reads the player id from the parameters and
 * resolves Application, NavDirectionsDispatcher and PlayerRemoteDataSource from the scope.
 * PlayerViewModelModuleDefinition registers it as a Factory flagged as a view model, so each
 * request builds a new one.
 */
package app.player.di;

import android.app.Application;

import player.career.source.PlayerRemoteDataSource;
import app.scores.feature.player.presentation.main.PlayerViewModel;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PlayerViewModelDefinition extends Lambda<PlayerViewModel> implements Function2<Scope, DefinitionParameters, PlayerViewModel> {
    public static final PlayerViewModelDefinition INSTANCE = new PlayerViewModelDefinition();

    PlayerViewModelDefinition() {
        super(2);
    }

    @Override
    public final PlayerViewModel invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "$dstr$playerId");
        // Index 0 of the parameters must hold an Integer. For example, a caller passing
        // parametersOf(42) yields playerId 42.
        int playerId = ((Number) params.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // NavDirectionsDispatcher has no definition in these player modules, so another loaded
        // module must supply it. Otherwise this get fails when the view model is created.
        return new PlayerViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), playerId, (NavDirectionsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null), (PlayerRemoteDataSource) scope.get(Reflection.getOrCreateKotlinClass(PlayerRemoteDataSource.class), null, null));
    }
}
