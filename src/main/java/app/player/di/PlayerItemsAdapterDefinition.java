/*
 * Koin definition that creates a PlayerItemsAdapter with no dependencies.
 * PlayerPresentationModuleDefinition registers this INSTANCE as a Single, so one adapter object is
 * handed to everything that injects it.
 */
package app.player.di;

import app.player.transfers.adapter.PlayerItemsAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PlayerItemsAdapterDefinition extends Lambda<PlayerItemsAdapter> implements Function2<Scope, DefinitionParameters, PlayerItemsAdapter> {
    public static final PlayerItemsAdapterDefinition INSTANCE = new PlayerItemsAdapterDefinition();

    PlayerItemsAdapterDefinition() {
        super(2);
    }

    @Override
    public final PlayerItemsAdapter invoke(Scope scope, DefinitionParameters it) {
        // These checks only reject null arguments, naming them in the exception. Neither value
        // feeds into the adapter.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PlayerItemsAdapter();
    }
}
