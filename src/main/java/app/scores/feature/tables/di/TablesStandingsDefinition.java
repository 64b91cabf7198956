package app.scores.feature.tables.di;

import app.tables.results.adapter.ResultsAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores scope and parameters; each invoke returns a new ResultsAdapter built without
 * dependencies.
 */
final class TablesStandingsDefinition extends Lambda<ResultsAdapter>
        implements Function2<k.a.c.m.a, k.a.c.j.a, ResultsAdapter> {
    public static final TablesStandingsDefinition instance = new TablesStandingsDefinition();

    TablesStandingsDefinition() {
        super(2);
    }

    @Override
    public final ResultsAdapter invoke(k.a.c.m.a scope, k.a.c.j.a it) {
        return new ResultsAdapter();
    }
}
