package football.livescore.stream.di;

import java.util.List;

import app.settings.contract.AppSettings;
import app.settings.contract.DateSetting;
import football.livescore.stream.data.db.dao.FixtureDao;
import football.livescore.stream.data.db.dao.LeagueDao;
import football.livescore.stream.data.db.dao.TeamDao;
import football.livescore.stream.settings.repository.UserSettingsRepository;

import k.a.c.e.e_2;
import k.a.c.e.f_2;

import kotlin.b0;
import kotlin.d0.n;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

// Registers the data layer definitions as singletons.
final class DataModuleDefinitions extends l_2 implements kotlin.i0.c.l_2 {
    public static final DataModuleDefinitions INSTANCE = new DataModuleDefinitions();

    /**
     * Adds six definitions to the given module, keyed by the class passed to w.b: AppSettings,
     * FixtureDao, LeagueDao, TeamDao, DateSetting and UserSettingsRepository. Each one gets its
     * own options and an empty dependency list.
     */
    public final void define(k.a.c.i.a module) {
        k_2.e(module, "$this$module");
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        f_2 repositoryOptions = module.e(false, false);
        k.a.c.e.d_2 definitions = k.a.c.e.d_2.a;
        k.a.c.k.a repositoryScope = module.b();
        List repositoryDependencies = n.h();
        // This one kind value is reused for all six definitions, so every entry here is registered
        // as Single.
        e_2 kind = e_2.Single;
        k.a.c.e.a repositoryBean = new k.a.c.e.a<>(repositoryScope, w.b(AppSettings.class), null, repositoryDefinition, kind, repositoryDependencies, repositoryOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), repositoryBean);

        // The three DAO definitions each call AppDatabase.Companion.getDatabase separately, with
        // the same argument.
        FirstDaoDefinition firstDaoDefinition = FirstDaoDefinition.INSTANCE;
        f_2 firstDaoOptions = module.e(false, false);
        k.a.c.k.a firstDaoScope = module.b();
        List firstDaoDependencies = n.h();
        k.a.c.e.a firstDaoBean = new k.a.c.e.a<>(firstDaoScope, w.b(FixtureDao.class), null, firstDaoDefinition, kind, firstDaoDependencies, firstDaoOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), firstDaoBean);

        SecondDaoDefinition secondDaoDefinition = SecondDaoDefinition.INSTANCE;
        f_2 secondDaoOptions = module.e(false, false);
        k.a.c.k.a secondDaoScope = module.b();
        List secondDaoDependencies = n.h();
        k.a.c.e.a secondDaoBean = new k.a.c.e.a<>(secondDaoScope, w.b(LeagueDao.class), null, secondDaoDefinition, kind, secondDaoDependencies, secondDaoOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), secondDaoBean);

        ThirdDaoDefinition thirdDaoDefinition = ThirdDaoDefinition.INSTANCE;
        f_2 thirdDaoOptions = module.e(false, false);
        k.a.c.k.a thirdDaoScope = module.b();
        List thirdDaoDependencies = n.h();
        k.a.c.e.a thirdDaoBean = new k.a.c.e.a<>(thirdDaoScope, w.b(TeamDao.class), null, thirdDaoDefinition, kind, thirdDaoDependencies, thirdDaoOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), thirdDaoBean);

        ConstantDefinition constantDefinition = ConstantDefinition.INSTANCE;
        f_2 constantOptions = module.e(false, false);
        k.a.c.k.a constantScope = module.b();
        List constantDependencies = n.h();
        k.a.c.e.a constantBean = new k.a.c.e.a<>(constantScope, w.b(DateSetting.class), null, constantDefinition, kind, constantDependencies, constantOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), constantBean);

        // UserSettingsRepository depends on the three DAO entries above and on a UserApiService,
        // which this module does not register.
        ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
        f_2 serviceOptions = module.e(false, false);
        k.a.c.k.a serviceScope = module.b();
        List serviceDependencies = n.h();
        k.a.c.e.a serviceBean = new k.a.c.e.a<>(serviceScope, w.b(UserSettingsRepository.class), null, serviceDefinition, kind, serviceDependencies, serviceOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), serviceBean);
    }

    /**
     * The argument is cast to the module type, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public Object h(Object value) {
        define((k.a.c.i.a) value);
        return b0.a;
    }

    DataModuleDefinitions() {
        super(1);
    }
}
