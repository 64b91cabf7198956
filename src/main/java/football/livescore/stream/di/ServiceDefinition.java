package football.livescore.stream.di;

import football.livescore.stream.data.db.dao.FixtureDao;
import football.livescore.stream.data.db.dao.LeagueDao;
import football.livescore.stream.data.db.dao.TeamDao;
import football.livescore.stream.settings.repository.UserSettingsRepository;
import football.livescore.stream.repository.AppRepositoryImpl;
import football.livescore.stream.data.retrofit.service.UserApiService;

import kotlin.i0.c.p;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

/**
 * Supplies UserSettingsRepository as an AppRepositoryImpl, with all four dependencies resolved by
 * type from the container.
 */
final class ServiceDefinition extends l_2<UserSettingsRepository> implements p<k.a.c.m.a, k.a.c.j.a, UserSettingsRepository> {
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    @Override
    public final UserSettingsRepository o(k.a.c.m.a $this$single, k.a.c.j.a it) {
        k_2.e($this$single, "$this$single");
        k_2.e(it, "it");
        UserApiService userApiService = (UserApiService) $this$single.g(w.b(UserApiService.class), null, null);
        // The DAOs are looked up here rather than built from AppDatabase, so the repository
        // receives the same instances that DataModuleDefinitions registers as Single.
        // UserApiService must be provided by some other loaded module.
        FixtureDao fixtureDao = (FixtureDao) $this$single.g(w.b(FixtureDao.class), null, null);
        LeagueDao leagueDao = (LeagueDao) $this$single.g(w.b(LeagueDao.class), null, null);
        TeamDao teamDao = (TeamDao) $this$single.g(w.b(TeamDao.class), null, null);
        return new AppRepositoryImpl(userApiService, fixtureDao, leagueDao, teamDao);
    }

    ServiceDefinition() {
        super(2);
    }
}
