package app.scores.feature.tables.di;

import app.scores.feature.tables.presentation.list.adapter.TableListAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores scope and parameters; each invoke returns a new TableListAdapter built without
 * dependencies.
 */
final class TablesListDefinition extends Lambda<TableListAdapter>
        implements Function2<k.a.c.m.a, k.a.c.j.a, TableListAdapter> {
    public static final TablesListDefinition instance = new TablesListDefinition();

    TablesListDefinition() {
        super(2);
    }

    @Override
    public final TableListAdapter invoke(k.a.c.m.a scope, k.a.c.j.a it) {
        return new TableListAdapter();
    }
}
