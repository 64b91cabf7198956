package football.livescore.stream.di;

import football.livescore.stream.ui.screens.table.adapter.PlayerTableAdapter;

import kotlin.i0.c.p;
import kotlin.i0.d.l_2;

final class TeamRepositoryDefinition extends l_2<PlayerTableAdapter> implements p<k.a.c.m.a, k.a.c.j.a, PlayerTableAdapter> {
    public static final TeamRepositoryDefinition INSTANCE = new TeamRepositoryDefinition();

    TeamRepositoryDefinition() {
        super(2);
    }

    /**
     * Supplies a PlayerTableAdapter; it is registered separately from TableAdapter, so each is
     * looked up by its own class.
     */
    @Override
    public final PlayerTableAdapter o(k.a.c.m.a scope, k.a.c.j.a it) {
        return new PlayerTableAdapter();
    }
}
