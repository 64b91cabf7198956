/*
 * Supplies the TeamDao Single by opening the app database with the Android context held by Koin
 * and taking its team DAO.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import football.livescore.stream.data.db.AppDatabase;
import football.livescore.stream.data.db.dao.TeamDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TeamDaoDefinition extends Lambda<TeamDao> implements Function2<Scope, DefinitionParameters, TeamDao> {
    public static final TeamDaoDefinition INSTANCE = new TeamDaoDefinition();

    @Override
    public final TeamDao invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext fails if Koin was started without an Android context; because the bean is
        // a Single, this runs only on the first TeamDao lookup.
        return AppDatabase.Companion.getDatabase(org.koin.android.ext.koin.ModuleExtKt.androidContext($this$single)).teamDao();
    }

    TeamDaoDefinition() {
        super(2);
    }
}
