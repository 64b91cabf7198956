/*
 * Koin factory for PlayerSubMatchesViewModel. It takes the player id from the injection parameters
 * and pulls Application and PlayerRemoteDataSource from the scope. PlayerViewModelModuleDefinition
 * registers it as a Factory marked as a view model, so each request gets a new instance.
 */
package app.player.di;

import android.app.Application;

import player.career.source.PlayerRemoteDataSource;
import football.livescore.player.submatches.PlayerSubMatchesViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PlayerSubMatchesViewModelDefinition extends Lambda<PlayerSubMatchesViewModel> implements Function2<Scope, DefinitionParameters, PlayerSubMatchesViewModel> {
    public static final PlayerSubMatchesViewModelDefinition INSTANCE = new PlayerSubMatchesViewModelDefinition();

    PlayerSubMatchesViewModelDefinition() {
        super(2);
    }

    @Override
    public final PlayerSubMatchesViewModel invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "$dstr$playerId");
        // Parameter 0 must be an Integer holding the player id. It is read by position, so a
        // caller that omits it or passes another type makes creation fail.
        int playerId = ((Number) params.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // The data source is the shared repository Single from PlayerModuleDefinition, so that
        // module must be loaded alongside this one.
        return new PlayerSubMatchesViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), playerId, (PlayerRemoteDataSource) scope.get(Reflection.getOrCreateKotlinClass(PlayerRemoteDataSource.class), null, null));
    }
}
