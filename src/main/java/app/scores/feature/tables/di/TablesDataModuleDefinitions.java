/*
 * Fills the tables Koin module with two singletons in the root scope: a TablesDataSource built by
 * TablesRepositoryDefinition and a LeagueService built by TablesServiceDefinition. invoke casts
 * its argument to Module and runs defineTablesData. That method builds each BeanDefinition with
 * its own options, an empty secondary type list and no qualifier, then adds it to the module's
 * definitions. The repository needs LeagueService, but Koin resolves dependencies only when an
 * instance is requested, so adding the repository first does no harm.
 */
package app.scores.feature.tables.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import java.util.List;

import app.tables.api.LeagueService;
import app.tables.source.TablesDataSource;

import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TablesDataModuleDefinitions extends Lambda implements Function1 {
    public static final TablesDataModuleDefinitions instance = new TablesDataModuleDefinitions();

    TablesDataModuleDefinitions() {
        super(1);
    }

    public final void defineTablesData(Module module) {
        TablesRepositoryDefinition creator = TablesRepositoryDefinition.instance;
        Options options = module.makeOptions(false, false);
        Definitions qualifier = Definitions.INSTANCE;
        Qualifier scopeDef = module.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // With Single, Koin builds the instance on first request and returns that same object
        // afterwards.
        Kind kind = Kind.Single;
        BeanDefinition definition = new BeanDefinition(scopeDef, Reflection.getOrCreateKotlinClass(TablesDataSource.class), null, creator, kind, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        TablesServiceDefinition serviceCreator = TablesServiceDefinition.instance;
        Options options1 = module.makeOptions(false, false);
        Qualifier scopeDef1 = module.getRootScope();
        List secondaryTypes1 = CollectionsKt.emptyList();
        // kind is reused from the data source definition, so LeagueService is a Single too, and
        // every lookup shares one Retrofit service object.
        BeanDefinition definition1 = new BeanDefinition(scopeDef1, Reflection.getOrCreateKotlinClass(LeagueService.class), null, serviceCreator, kind, secondaryTypes1, options1, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition1);
    }

    @Override
    public Object invoke(Object o) {
        defineTablesData((Module) o);
        return Unit.INSTANCE;
    }
}
