/*
 * Koin definition that supplies StatsAdapter: it takes the scope and definition parameters, checks
 * both for null, and builds the adapter from nothing else.
 */
package app.game.di;

import app.game.stats.adapter.StatsAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a StatsAdapter. It has no dependencies, and every caller resolving StatsAdapter gets a
 * new instance.
 */
final class StatsAdapterDefinition extends Lambda<StatsAdapter> implements Function2<Scope, DefinitionParameters, StatsAdapter> {
    /**
     * Stateless shared instance to register in place of a new lambda.
     */
    public static final StatsAdapterDefinition instance = new StatsAdapterDefinition();

    StatsAdapterDefinition() {
        super(2);
    }

    @Override
    public final StatsAdapter invoke(Scope receiver, DefinitionParameters it) {
        // The label only names the argument in the null-check error.
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StatsAdapter();
    }
}
