/*
 * Koin factory that returns a new PlayerTableAdapter without reading the scope or the parameters.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import football.livescore.stream.ui.screens.table.adapter.PlayerTableAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PlayerTableAdapterDefinition extends Lambda<PlayerTableAdapter> implements Function2<Scope, DefinitionParameters, PlayerTableAdapter> {
    public static final PlayerTableAdapterDefinition INSTANCE = new PlayerTableAdapterDefinition();

    PlayerTableAdapterDefinition() {
        super(2);
    }

    @Override
    public final PlayerTableAdapter invoke(Scope scope, DefinitionParameters it) {
        // ServiceModuleDefinition registers this as Kind.Single, so Koin calls it once per
        // container and reuses the adapter.
        return new PlayerTableAdapter();
    }
}
