package app.scores.feature.tables.di;

import app.scores.feature.tables.presentation.detail.adapter.DetailAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores scope and parameters; each invoke returns a new DetailAdapter built without
 * dependencies.
 */
final class TablesDetailDefinition extends Lambda<DetailAdapter>
        implements Function2<k.a.c.m.a, k.a.c.j.a, DetailAdapter> {
    public static final TablesDetailDefinition instance = new TablesDetailDefinition();

    TablesDetailDefinition() {
        super(2);
    }

    @Override
    public final DetailAdapter invoke(k.a.c.m.a scope, k.a.c.j.a it) {
        return new DetailAdapter();
    }
}
