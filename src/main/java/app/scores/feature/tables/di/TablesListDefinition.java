/*
 * Koin creator that ignores its scope and parameters and builds a new TableListAdapter each time
 * it runs. TablesPresentationModuleDefinitions registers it as a Single, so only the first call's
 * adapter is kept and reused.
 */
package app.scores.feature.tables.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.scores.feature.tables.presentation.list.adapter.TableListAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TablesListDefinition extends Lambda<TableListAdapter>
        implements Function2<Scope, DefinitionParameters, TableListAdapter> {
    public static final TablesListDefinition instance = new TablesListDefinition();

    TablesListDefinition() {
        super(2);
    }

    @Override
    public final TableListAdapter invoke(Scope scope, DefinitionParameters it) {
        return new TableListAdapter();
    }
}
