/*
 * Koin definition that creates a PlayerMainAdapter with no dependencies.
 * PlayerPresentationModuleDefinition registers this INSTANCE as a Single, so each injection of
 * PlayerMainAdapter receives the same object.
 */
package app.player.di;

import app.scores.feature.player.presentation.main.adapter.PlayerMainAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PlayerMainAdapterDefinition extends Lambda<PlayerMainAdapter> implements Function2<Scope, DefinitionParameters, PlayerMainAdapter> {
    public static final PlayerMainAdapterDefinition INSTANCE = new PlayerMainAdapterDefinition();

    PlayerMainAdapterDefinition() {
        super(2);
    }

    @Override
    public final PlayerMainAdapter invoke(Scope scope, DefinitionParameters it) {
        // The label strings appear only in the exception thrown for a null argument. The adapter
        // needs nothing from scope or parameters.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PlayerMainAdapter();
    }
}
