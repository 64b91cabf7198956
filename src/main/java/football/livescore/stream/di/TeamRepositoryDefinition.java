package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import football.livescore.stream.ui.screens.table.adapter.PlayerTableAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TeamRepositoryDefinition extends Lambda<PlayerTableAdapter> implements Function2<Scope, DefinitionParameters, PlayerTableAdapter> {
    public static final TeamRepositoryDefinition INSTANCE = new TeamRepositoryDefinition();

    TeamRepositoryDefinition() {
        super(2);
    }

    /**
     * Supplies a PlayerTableAdapter; it is registered separately from TableAdapter, so each is
     * looked up by its own class.
     */
    @Override
    public final PlayerTableAdapter invoke(Scope scope, DefinitionParameters it) {
        return new PlayerTableAdapter();
    }
}
