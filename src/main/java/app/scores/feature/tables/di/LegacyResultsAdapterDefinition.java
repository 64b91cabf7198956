/*
 * A Koin definition function: Koin calls it with the resolving scope and parameters and hands out
 * the adapter it returns.
 */
package app.scores.feature.tables.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.tables.legacy.adapter.LegacyResultsAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores scope and parameters; each invoke returns a new LegacyResultsAdapter built without
 * dependencies.
 */
final class LegacyResultsAdapterDefinition extends Lambda<LegacyResultsAdapter>
        implements Function2<Scope, DefinitionParameters, LegacyResultsAdapter> {
    /**
     * It holds no state, so one shared instance serves as the definition.
     */
    public static final LegacyResultsAdapterDefinition instance = new LegacyResultsAdapterDefinition();

    LegacyResultsAdapterDefinition() {
        // Arity 2 matches the two arguments of Function2.
        super(2);
    }

    @Override
    public final LegacyResultsAdapter invoke(Scope scope, DefinitionParameters it) {
        return new LegacyResultsAdapter();
    }
}
