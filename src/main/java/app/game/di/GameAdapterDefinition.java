/*
 * Koin definition that builds GameAdapter by resolving its one dependency, FeaturedTracker, from
 * the scope it is invoked on, then passing it to the constructor.
 */
package app.game.di;

import app.scores.feature.game.presentation.game.adapter.GameAdapter;
import football.livescore.stream.domain.FeaturedTracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the GameAdapter from the presentation.game.adapter package. Neither module here registers
 * FeaturedTracker, so another loaded module has to bind it.
 */
final class GameAdapterDefinition extends Lambda<GameAdapter> implements Function2<Scope, DefinitionParameters, GameAdapter> {
    public static final GameAdapterDefinition instance = new GameAdapterDefinition();

    GameAdapterDefinition() {
        // The 2 is the arity of invoke, matching Function2's scope and parameters arguments.
        super(2);
    }

    @Override
    public final GameAdapter invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The null qualifier and null parameters ask for the default, unqualified FeaturedTracker
        // binding; resolution fails here if none is registered.
        return new GameAdapter((FeaturedTracker) receiver.get(Reflection.getOrCreateKotlinClass(FeaturedTracker.class), null, null));
    }
}
