package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import football.livescore.stream.ui.screens.table.adapter.TableAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class LeagueRepositoryDefinition extends Lambda<TableAdapter> implements Function2<Scope, DefinitionParameters, TableAdapter> {
    public static final LeagueRepositoryDefinition INSTANCE = new LeagueRepositoryDefinition();

    LeagueRepositoryDefinition() {
        super(2);
    }

    /**
     * Supplies a TableAdapter with no dependencies from scope, a new one each time o runs.
     */
    @Override
    public final TableAdapter invoke(Scope scope, DefinitionParameters it) {
        return new TableAdapter();
    }
}
