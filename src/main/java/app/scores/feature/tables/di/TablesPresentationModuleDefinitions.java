/*
 * Fills the tables presentation Koin module with four adapter singletons: TableListAdapter,
 * DetailAdapter, ResultsAdapter and LegacyResultsAdapter. invoke casts its argument to Module and
 * calls defineTablesPresentation, which repeats one pattern per adapter. It takes the creator's
 * shared instance, builds a BeanDefinition in the root scope with no qualifier and the Single
 * kind, and adds it to the module's definitions. No adapter is built during registration; Koin
 * runs each creator only when that adapter is first requested.
 */
package app.scores.feature.tables.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import java.util.List;

import app.scores.feature.tables.presentation.detail.adapter.DetailAdapter;
import app.scores.feature.tables.presentation.list.adapter.TableListAdapter;
import app.tables.legacy.adapter.LegacyResultsAdapter;
import app.tables.results.adapter.ResultsAdapter;

import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TablesPresentationModuleDefinitions extends Lambda implements Function1 {
    public static final TablesPresentationModuleDefinitions instance = new TablesPresentationModuleDefinitions();

    TablesPresentationModuleDefinitions() {
        super(1);
    }

    /**
     * Registers four adapters, each built with no arguments. All four use options from
     * module.makeOptions(false, false) and empty secondary type lists.
     */
    public final void defineTablesPresentation(Module module) {
        // Each creator is a stateless shared instance, so registering it builds no adapter yet.
        TablesListDefinition listCreator = TablesListDefinition.instance;
        Options options = module.makeOptions(false, false);
        Definitions qualifier = Definitions.INSTANCE;
        Qualifier scopeDef = module.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // This one kind value is used by all four definitions below, so changing it changes the
        // lifetime of every adapter. With Single, each adapter is created once and then returned
        // to every caller.
        Kind kind = Kind.Single;
        BeanDefinition definition = new BeanDefinition(scopeDef, Reflection.getOrCreateKotlinClass(TableListAdapter.class), null, listCreator, kind, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        TablesDetailDefinition detailCreator = TablesDetailDefinition.instance;
        Options options2 = module.makeOptions(false, false);
        Qualifier scopeDef2 = module.getRootScope();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition definition2 = new BeanDefinition(scopeDef2, Reflection.getOrCreateKotlinClass(DetailAdapter.class), null, detailCreator, kind, secondaryTypes2, options2, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition2);
        // The class passed to each definition must match what its creator returns.
        ResultsAdapterDefinition resultsCreator = ResultsAdapterDefinition.instance;
        Options options3 = module.makeOptions(false, false);
        Qualifier scopeDef3 = module.getRootScope();
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition definition3 = new BeanDefinition(scopeDef3, Reflection.getOrCreateKotlinClass(ResultsAdapter.class), null, resultsCreator, kind, secondaryTypes3, options3, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition3);
        LegacyResultsAdapterDefinition legacyResultsCreator = LegacyResultsAdapterDefinition.instance;
        Options options4 = module.makeOptions(false, false);
        Qualifier scopeDef4 = module.getRootScope();
        List secondaryTypes4 = CollectionsKt.emptyList();
        // LegacyResultsAdapter has its own primary class, so it is kept apart from the
        // ResultsAdapter singleton rather than sharing an instance with it.
        BeanDefinition definition4 = new BeanDefinition(scopeDef4, Reflection.getOrCreateKotlinClass(LegacyResultsAdapter.class), null, legacyResultsCreator, kind, secondaryTypes4, options4, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition4);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Module argument throws ClassCastException before any definition is added; the Unit
        // return fills Function1's Object result.
        defineTablesPresentation((Module) o);
        return Unit.INSTANCE;
    }
}
