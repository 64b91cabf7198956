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
    public static final DataModuleDefinitions INSTANCE = new DataModuleDefinitions();

    /**
     * Adds six definitions to the given module, keyed by the class passed to w.b: AppSettings,
     * FixtureDao, LeagueDao, TeamDao, DateSetting and UserSettingsRepository. Each one gets its
     * own options and an empty dependency list.
     */
    public final void define(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        Options repositoryOptions = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier repositoryScope = module.getRootScope();
        List repositoryDependencies = CollectionsKt.emptyList();
        // This one kind value is reused for all six definitions, so every entry here is registered
        // as Single.
        Kind kind = Kind.Single;
        BeanDefinition repositoryBean = new BeanDefinition<>(repositoryScope, Reflection.getOrCreateKotlinClass(AppSettings.class), null, repositoryDefinition, kind, repositoryDependencies, repositoryOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), repositoryBean);

        // The three DAO definitions each call AppDatabase.Companion.getDatabase separately, with
        // the same argument.
        FirstDaoDefinition firstDaoDefinition = FirstDaoDefinition.INSTANCE;
        Options firstDaoOptions = module.makeOptions(false, false);
        Qualifier firstDaoScope = module.getRootScope();
        List firstDaoDependencies = CollectionsKt.emptyList();
        BeanDefinition firstDaoBean = new BeanDefinition<>(firstDaoScope, Reflection.getOrCreateKotlinClass(FixtureDao.class), null, firstDaoDefinition, kind, firstDaoDependencies, firstDaoOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), firstDaoBean);

        SecondDaoDefinition secondDaoDefinition = SecondDaoDefinition.INSTANCE;
        Options secondDaoOptions = module.makeOptions(false, false);
        Qualifier secondDaoScope = module.getRootScope();
        List secondDaoDependencies = CollectionsKt.emptyList();
        BeanDefinition secondDaoBean = new BeanDefinition<>(secondDaoScope, Reflection.getOrCreateKotlinClass(LeagueDao.class), null, secondDaoDefinition, kind, secondDaoDependencies, secondDaoOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), secondDaoBean);

        ThirdDaoDefinition thirdDaoDefinition = ThirdDaoDefinition.INSTANCE;
        Options thirdDaoOptions = module.makeOptions(false, false);
        Qualifier thirdDaoScope = module.getRootScope();
        List thirdDaoDependencies = CollectionsKt.emptyList();
        BeanDefinition thirdDaoBean = new BeanDefinition<>(thirdDaoScope, Reflection.getOrCreateKotlinClass(TeamDao.class), null, thirdDaoDefinition, kind, thirdDaoDependencies, thirdDaoOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), thirdDaoBean);

        ConstantDefinition constantDefinition = ConstantDefinition.INSTANCE;
        Options constantOptions = module.makeOptions(false, false);
        Qualifier constantScope = module.getRootScope();
        List constantDependencies = CollectionsKt.emptyList();
        BeanDefinition constantBean = new BeanDefinition<>(constantScope, Reflection.getOrCreateKotlinClass(DateSetting.class), null, constantDefinition, kind, constantDependencies, constantOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), constantBean);

        // UserSettingsRepository depends on the three DAO entries above and on a UserApiService,
        // which this module does not register.
        ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
        Options serviceOptions = module.makeOptions(false, false);
        Qualifier serviceScope = module.getRootScope();
        List serviceDependencies = CollectionsKt.emptyList();
        BeanDefinition serviceBean = new BeanDefinition<>(serviceScope, Reflection.getOrCreateKotlinClass(UserSettingsRepository.class), null, serviceDefinition, kind, serviceDependencies, serviceOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), serviceBean);
    }

    /**
     * The argument is cast to the module type, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object value) {
        define((Module) value);
        return Unit.INSTANCE;
    }

    DataModuleDefinitions() {
        super(1);
    }
}
