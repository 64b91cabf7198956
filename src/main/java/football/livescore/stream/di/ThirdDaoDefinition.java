package football.livescore.stream.di;

import football.livescore.stream.data.db.AppDatabase;
import football.livescore.stream.data.db.dao.TeamDao;

import kotlin.i0.c.p;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;

/**
 * Supplies TeamDao by opening AppDatabase through getDatabase and taking its teamDao, with the
 * same argument the other DAO definitions use.
 */
final class ThirdDaoDefinition extends l_2<TeamDao> implements p<k.a.c.m.a, k.a.c.j.a, TeamDao> {
    public static final ThirdDaoDefinition INSTANCE = new ThirdDaoDefinition();

    @Override
    public final TeamDao o(k.a.c.m.a $this$single, k.a.c.j.a it) {
        k_2.e($this$single, "$this$single");
        k_2.e(it, "it");
        return AppDatabase.Companion.getDatabase(k.a.a.b.b.b_2.a($this$single)).teamDao();
    }

    ThirdDaoDefinition() {
        super(2);
    }
}
