/*
 * A Koin definition for ResultsAdapter: invoked with a lookup's scope and parameters, it returns
 * the adapter that Koin hands out.
 */
package app.scores.feature.tables.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.tables.results.adapter.ResultsAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores scope and parameters; each invoke returns a new ResultsAdapter built without
 * dependencies.
 */
final class ResultsAdapterDefinition extends Lambda<ResultsAdapter>
        implements Function2<Scope, DefinitionParameters, ResultsAdapter> {
    /**
     * One stateless instance serves every use.
     */
    public static final ResultsAdapterDefinition instance = new ResultsAdapterDefinition();

    ResultsAdapterDefinition() {
        // Declares arity 2 for the Lambda base.
        super(2);
    }

    @Override
    public final ResultsAdapter invoke(Scope scope, DefinitionParameters it) {
        return new ResultsAdapter();
    }
}
