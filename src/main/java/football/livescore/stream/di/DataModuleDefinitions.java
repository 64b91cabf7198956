/*
 * Fills a Koin module with six Single definitions for the data layer, each found by type alone
 * with no qualifier. Koin's module builder calls invoke with the module, and invoke passes it to
 * define. define pairs each definition lambda with its class and adds the result to the module's
 * definition set. DataModule keeps the finished module. UserSettingsRepositoryDefinition and both
 * view model definitions later ask the scope for these types.
 */
package football.livescore.stream.di;

import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import java.util.List;

import app.settings.contract.AppSettings;
import app.settings.contract.DateSetting;
import football.livescore.stream.data.db.dao.FixtureDao;
import football.livescore.stream.data.db.dao.LeagueDao;
import football.livescore.stream.data.db.dao.TeamDao;
import football.livescore.stream.settings.repository.UserSettingsRepository;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Registers the data layer definitions as singletons.
final class DataModuleDefinitions extends Lambda implements Function1 {
    /**
     * Shared instance passed to module(...) in DataModule; the class has no fields, so one object
     * serves every call.
     */
    public static final DataModuleDefinitions INSTANCE = new DataModuleDefinitions();

    /**
     * Adds six definitions to the given module, keyed by the class passed to BeanDefinition: AppSettings,
     * FixtureDao, LeagueDao, TeamDao, DateSetting and UserSettingsRepository. Each one gets its
     * own options and an empty dependency list.
     */
    public final void define(Module module) {
        // Fails fast on a null module before any definition is built; the string is the parameter
        // name reported in the error.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AppSettingsDefinition appSettingsDefinition = AppSettingsDefinition.INSTANCE;
        // Both flags are false, so the bean is not created when Koin starts and override stays
        // off; with override off, ModuleKt.addDefinition rejects a second equal definition instead
        // of replacing the first.
        Options appSettingsOptions = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        // Binds the definition to the root scope qualifier, so it is resolved from the root scope
        // rather than from a named child scope.
        Qualifier appSettingsScope = module.getRootScope();
        List appSettingsDependencies = CollectionsKt.emptyList();
        // Set once and reused for all six beans, so every definition here is a Single: its lambda
        // runs on the first lookup and the result is cached for later lookups.
        Kind kind = Kind.Single;
        // Arguments in order are scope, type key, null qualifier, factory lambda, kind, dependency
        // list, options and a fresh Properties; the null qualifier means a lookup by
        // AppSettings.class alone finds it.
        BeanDefinition appSettingsBean = new BeanDefinition<>(appSettingsScope, Reflection.getOrCreateKotlinClass(AppSettings.class), null, appSettingsDefinition, kind, appSettingsDependencies, appSettingsOptions, new Properties());
        // Adds the bean to the module's set; each later block repeats these steps with its own
        // options and scope read.
        ModuleKt.addDefinition(module.getDefinitions(), appSettingsBean);

        // FixtureDao, LeagueDao and TeamDao are needed by UserSettingsRepositoryDefinition, which
        // fetches them from the scope when the repository is first built.
        FixtureDaoDefinition fixtureDaoDefinition = FixtureDaoDefinition.INSTANCE;
        Options fixtureDaoOptions = module.makeOptions(false, false);
        Qualifier fixtureDaoScope = module.getRootScope();
        List fixtureDaoDependencies = CollectionsKt.emptyList();
        BeanDefinition fixtureDaoBean = new BeanDefinition<>(fixtureDaoScope, Reflection.getOrCreateKotlinClass(FixtureDao.class), null, fixtureDaoDefinition, kind, fixtureDaoDependencies, fixtureDaoOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), fixtureDaoBean);

        LeagueDaoDefinition leagueDaoDefinition = LeagueDaoDefinition.INSTANCE;
        Options leagueDaoOptions = module.makeOptions(false, false);
        Qualifier leagueDaoScope = module.getRootScope();
        List leagueDaoDependencies = CollectionsKt.emptyList();
        BeanDefinition leagueDaoBean = new BeanDefinition<>(leagueDaoScope, Reflection.getOrCreateKotlinClass(LeagueDao.class), null, leagueDaoDefinition, kind, leagueDaoDependencies, leagueDaoOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), leagueDaoBean);

        TeamDaoDefinition teamDaoDefinition = TeamDaoDefinition.INSTANCE;
        Options teamDaoOptions = module.makeOptions(false, false);
        Qualifier teamDaoScope = module.getRootScope();
        List teamDaoDependencies = CollectionsKt.emptyList();
        BeanDefinition teamDaoBean = new BeanDefinition<>(teamDaoScope, Reflection.getOrCreateKotlinClass(TeamDao.class), null, teamDaoDefinition, kind, teamDaoDependencies, teamDaoOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), teamDaoBean);

        // Registered like the others, but its lambda returns an existing static object, so Single
        // caching creates no new instance.
        DateSettingDefinition dateSettingDefinition = DateSettingDefinition.INSTANCE;
        Options dateSettingOptions = module.makeOptions(false, false);
        Qualifier dateSettingScope = module.getRootScope();
        List dateSettingDependencies = CollectionsKt.emptyList();
        BeanDefinition dateSettingBean = new BeanDefinition<>(dateSettingScope, Reflection.getOrCreateKotlinClass(DateSetting.class), null, dateSettingDefinition, kind, dateSettingDependencies, dateSettingOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), dateSettingBean);

        // Registered last, but its place here does not affect resolution: its DAO lookups run only
        // when the bean is first requested, after the module is loaded.
        UserSettingsRepositoryDefinition userSettingsRepositoryDefinition = UserSettingsRepositoryDefinition.INSTANCE;
        Options userSettingsRepositoryOptions = module.makeOptions(false, false);
        Qualifier userSettingsRepositoryScope = module.getRootScope();
        List userSettingsRepositoryDependencies = CollectionsKt.emptyList();
        BeanDefinition userSettingsRepositoryBean = new BeanDefinition<>(userSettingsRepositoryScope, Reflection.getOrCreateKotlinClass(UserSettingsRepository.class), null, userSettingsRepositoryDefinition, kind, userSettingsRepositoryDependencies, userSettingsRepositoryOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), userSettingsRepositoryBean);
    }

    /**
     * Entry point for Koin's module builder: casts the argument to Module, fills it through
     * define, and returns Unit as a Function1 must.
     */
    @Override
    public Object invoke(Object value) {
        define((Module) value);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single Module argument of invoke.
     */
    DataModuleDefinitions() {
        super(1);
    }
}
