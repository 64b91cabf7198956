package app.scores.feature.tables.di;

import app.tables.legacy.adapter.LegacyResultsAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores scope and parameters; each invoke returns a new LegacyResultsAdapter built without
 * dependencies.
 */
final class TablesStatsDefinition extends Lambda<LegacyResultsAdapter>
        implements Function2<k.a.c.m.a, k.a.c.j.a, LegacyResultsAdapter> {
    public static final TablesStatsDefinition instance = new TablesStatsDefinition();

    TablesStatsDefinition() {
        super(2);
    }

    @Override
    public final LegacyResultsAdapter invoke(k.a.c.m.a scope, k.a.c.j.a it) {
        return new LegacyResultsAdapter();
    }
}
