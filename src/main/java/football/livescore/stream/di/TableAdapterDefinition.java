package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import football.livescore.stream.ui.screens.table.adapter.TableAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TableAdapterDefinition extends Lambda<TableAdapter> implements Function2<Scope, DefinitionParameters, TableAdapter> {
    public static final TableAdapterDefinition INSTANCE = new TableAdapterDefinition();

    TableAdapterDefinition() {
        super(2);
    }

    /**
     * Supplies a TableAdapter with no dependencies from scope, a new one each time invoke runs.
     */
    @Override
    public final TableAdapter invoke(Scope scope, DefinitionParameters it) {
        return new TableAdapter();
    }
}
