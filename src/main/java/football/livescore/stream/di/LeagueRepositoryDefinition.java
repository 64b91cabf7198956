package football.livescore.stream.di;

import football.livescore.stream.ui.screens.table.adapter.TableAdapter;

import kotlin.i0.c.p;
import kotlin.i0.d.l_2;

final class LeagueRepositoryDefinition extends l_2<TableAdapter> implements p<k.a.c.m.a, k.a.c.j.a, TableAdapter> {
    public static final LeagueRepositoryDefinition INSTANCE = new LeagueRepositoryDefinition();

    LeagueRepositoryDefinition() {
        super(2);
    }

    /**
     * Supplies a TableAdapter with no dependencies from scope, a new one each time o runs.
     */
    @Override
    public final TableAdapter o(k.a.c.m.a scope, k.a.c.j.a it) {
        return new TableAdapter();
    }
}
