/*
 * A Koin definition function: invoke null-checks its Scope and parameters, reads only the scope,
 * and resolves the Android Context from it before opening the database.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import football.livescore.stream.data.db.AppDatabase;
import football.livescore.stream.data.db.dao.LeagueDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies LeagueDao by opening AppDatabase through getDatabase and taking its leagueDao, with the
 * same argument the other DAO definitions use.
 */
final class LeagueDaoDefinition extends Lambda<LeagueDao> implements Function2<Scope, DefinitionParameters, LeagueDao> {
    public static final LeagueDaoDefinition INSTANCE = new LeagueDaoDefinition();

    @Override
    public final LeagueDao invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every invoke goes through getDatabase, so whether this DAO belongs to one shared
        // database is decided by AppDatabase, not by this definition.
        return AppDatabase.Companion.getDatabase(org.koin.android.ext.koin.ModuleExtKt.androidContext($this$single)).leagueDao();
    }

    LeagueDaoDefinition() {
        // Arity 2 matches the two arguments of Function2.
        super(2);
    }
}
