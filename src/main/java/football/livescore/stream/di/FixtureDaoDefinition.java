/*
 * A Koin definition function whose invoke uses only the scope: the DefinitionParameters are
 * null-checked but never read, and the Context passed to getDatabase comes from androidContext on
 * that scope.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import football.livescore.stream.data.db.AppDatabase;
import football.livescore.stream.data.db.dao.FixtureDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies FixtureDao by opening AppDatabase through getDatabase and taking its fixtureDao. The
 * LeagueDao and TeamDao definitions follow the same pattern.
 */
final class FixtureDaoDefinition extends Lambda<FixtureDao> implements Function2<Scope, DefinitionParameters, FixtureDao> {
    public static final FixtureDaoDefinition INSTANCE = new FixtureDaoDefinition();

    @Override
    public final FixtureDao invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // getDatabase runs again on every invoke, so whether callers share one database is decided
        // inside AppDatabase, not here.
        return AppDatabase.Companion.getDatabase(org.koin.android.ext.koin.ModuleExtKt.androidContext($this$single)).fixtureDao();
    }

    FixtureDaoDefinition() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of Function2.
        super(2);
    }
}
