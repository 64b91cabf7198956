/*
 * Koin factory for PlayerCareerViewModel. It reads the player id from the caller's parameters and
 * resolves Application and PlayerRemoteDataSource from the scope. PlayerViewModelModuleDefinition
 * registers it as a Factory, so each request builds a new view model for the id supplied.
 */
package app.player.di;

import android.app.Application;

import player.career.source.PlayerRemoteDataSource;
import app.player.career.PlayerCareerViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PlayerCareerViewModelDefinition extends Lambda<PlayerCareerViewModel> implements Function2<Scope, DefinitionParameters, PlayerCareerViewModel> {
    public static final PlayerCareerViewModelDefinition INSTANCE = new PlayerCareerViewModelDefinition();

    PlayerCareerViewModelDefinition() {
        super(2);
    }

    @Override
    public final PlayerCareerViewModel invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "$dstr$playerId");
        // The caller must pass an Integer as parameter 0. The id is read by position and cast to
        // Number, so other arguments are ignored.
        int playerId = ((Number) params.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // PlayerRemoteDataSource resolves to the Single repository from PlayerModuleDefinition, so
        // this view model shares that instance.
        return new PlayerCareerViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), playerId, (PlayerRemoteDataSource) scope.get(Reflection.getOrCreateKotlinClass(PlayerRemoteDataSource.class), null, null));
    }
}
