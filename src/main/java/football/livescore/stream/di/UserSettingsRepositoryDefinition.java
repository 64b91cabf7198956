/*
 * Builds the UserSettingsRepository Single as an AppRepositoryImpl wired to the user API service
 * and the three DAOs. FixtureDao, LeagueDao and TeamDao come from DataModuleDefinitions as
 * Singles, so the repository shares those instances with any other consumer. Neither module in
 * these files registers UserApiService.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import football.livescore.stream.data.db.dao.FixtureDao;
import football.livescore.stream.data.db.dao.LeagueDao;
import football.livescore.stream.data.db.dao.TeamDao;
import football.livescore.stream.settings.repository.UserSettingsRepository;
import football.livescore.stream.repository.AppRepositoryImpl;
import football.livescore.stream.data.retrofit.service.UserApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class UserSettingsRepositoryDefinition extends Lambda<UserSettingsRepository> implements Function2<Scope, DefinitionParameters, UserSettingsRepository> {
    public static final UserSettingsRepositoryDefinition INSTANCE = new UserSettingsRepositoryDefinition();

    @Override
    public final UserSettingsRepository invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looked up first, so if no loaded module defines UserApiService, resolution fails here
        // before any DAO is resolved.
        UserApiService userApiService = (UserApiService) $this$single.get(Reflection.getOrCreateKotlinClass(UserApiService.class), null, null);
        FixtureDao fixtureDao = (FixtureDao) $this$single.get(Reflection.getOrCreateKotlinClass(FixtureDao.class), null, null);
        LeagueDao leagueDao = (LeagueDao) $this$single.get(Reflection.getOrCreateKotlinClass(LeagueDao.class), null, null);
        TeamDao teamDao = (TeamDao) $this$single.get(Reflection.getOrCreateKotlinClass(TeamDao.class), null, null);
        // Returned as the interface type, so anyone asking for UserSettingsRepository gets this
        // implementation, which Koin caches after the first build.
        return new AppRepositoryImpl(userApiService, fixtureDao, leagueDao, teamDao);
    }

    UserSettingsRepositoryDefinition() {
        super(2);
    }
}
