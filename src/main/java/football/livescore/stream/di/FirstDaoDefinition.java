package football.livescore.stream.di;

import football.livescore.stream.data.db.AppDatabase;
import football.livescore.stream.data.db.dao.FixtureDao;

import kotlin.i0.c.p;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;

/**
 * Supplies FixtureDao by opening AppDatabase through getDatabase and taking its fixtureDao. The
 * LeagueDao and TeamDao definitions follow the same pattern.
 */
final class FirstDaoDefinition extends l_2<FixtureDao> implements p<k.a.c.m.a, k.a.c.j.a, FixtureDao> {
    public static final FirstDaoDefinition INSTANCE = new FirstDaoDefinition();

    @Override
    public final FixtureDao o(k.a.c.m.a $this$single, k.a.c.j.a it) {
        k_2.e($this$single, "$this$single");
        k_2.e(it, "it");
        return AppDatabase.Companion.getDatabase(k.a.a.b.b.b_2.a($this$single)).fixtureDao();
    }

    FirstDaoDefinition() {
        super(2);
    }
}
