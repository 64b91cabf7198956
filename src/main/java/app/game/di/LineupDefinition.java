package app.game.di;

import app.game.stats.adapter.StatsAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the StatsAdapter single. It has no dependencies, so every caller resolving StatsAdapter
 * shares one instance.
 */
final class LineupDefinition extends Lambda<StatsAdapter> implements Function2<Scope, DefinitionParameters, StatsAdapter> {
    public static final LineupDefinition instance = new LineupDefinition();

    LineupDefinition() {
        super(2);
    }

    @Override
    public final StatsAdapter invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StatsAdapter();
    }
}
