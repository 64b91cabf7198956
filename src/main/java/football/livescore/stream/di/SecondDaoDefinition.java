package football.livescore.stream.di;

import football.livescore.stream.data.db.AppDatabase;
import football.livescore.stream.data.db.dao.LeagueDao;

import kotlin.i0.c.p;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;

/**
 * Supplies LeagueDao by opening AppDatabase through getDatabase and taking its leagueDao, with the
 * same argument the other DAO definitions use.
 */
final class SecondDaoDefinition extends l_2<LeagueDao> implements p<k.a.c.m.a, k.a.c.j.a, LeagueDao> {
    public static final SecondDaoDefinition INSTANCE = new SecondDaoDefinition();

    @Override
    public final LeagueDao o(k.a.c.m.a $this$single, k.a.c.j.a it) {
        k_2.e($this$single, "$this$single");
        k_2.e(it, "it");
        return AppDatabase.Companion.getDatabase(k.a.a.b.b.b_2.a($this$single)).leagueDao();
    }

    SecondDaoDefinition() {
        super(2);
    }
}
