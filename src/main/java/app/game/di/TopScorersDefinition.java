package app.game.di;

import football.livescore.stream.ui.screens.table.adapter.PlayerTableAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the PlayerTableAdapter single: the top scorers list of the game's Standings tab.
 */
final class TopScorersDefinition extends Lambda<PlayerTableAdapter> implements Function2<Scope, DefinitionParameters, PlayerTableAdapter> {
    public static final TopScorersDefinition instance = new TopScorersDefinition();

    TopScorersDefinition() {
        super(2);
    }

    @Override
    public final PlayerTableAdapter invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PlayerTableAdapter();
    }
}
