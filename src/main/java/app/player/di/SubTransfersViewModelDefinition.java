/*
 * Koin factory for SubTransfersViewModel. It reads the player id from the caller's parameters and
 * resolves Application and PlayerRemoteDataSource from the scope. PlayerViewModelModuleDefinition
 * registers it as a Factory flagged as a view model, so each request creates a separate instance.
 */
package app.player.di;

import android.app.Application;

import player.career.source.PlayerRemoteDataSource;
import player.subtransfers.SubTransfersViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class SubTransfersViewModelDefinition extends Lambda<SubTransfersViewModel> implements Function2<Scope, DefinitionParameters, SubTransfersViewModel> {
    public static final SubTransfersViewModelDefinition INSTANCE = new SubTransfersViewModelDefinition();

    SubTransfersViewModelDefinition() {
        super(2);
    }

    @Override
    public final SubTransfersViewModel invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "$dstr$playerId");
        // The id is read by position as an Integer at index 0. Callers must pass it first when
        // requesting this view model.
        int playerId = ((Number) params.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // PlayerRemoteDataSource resolves to the shared repository Single, so all player view
        // models use one repository instance.
        return new SubTransfersViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), playerId, (PlayerRemoteDataSource) scope.get(Reflection.getOrCreateKotlinClass(PlayerRemoteDataSource.class), null, null));
    }
}
