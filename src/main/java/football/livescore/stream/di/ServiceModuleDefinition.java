/*
 * Koin module body that registers singletons for NavDirectionsDispatcher, FeaturedTracker,
 * CalendarDialog, TableAdapter and PlayerTableAdapter. ServiceModulesKt passes its Module into
 * invoke, which casts it and calls define. define builds one BeanDefinition for each type from the
 * matching definition object, default options, the root scope qualifier and no secondary types,
 * then adds it to the module. Nothing is resolved while registering, so these definitions can be
 * loaded alongside other modules in any order.
 */
package football.livescore.stream.di;

import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import football.livescore.stream.domain.FeaturedTracker;
import football.livescore.stream.featured.store.NavDirectionsDispatcher;
import football.livescore.stream.ui.screens.common.calendar.CalendarDialog;
import football.livescore.stream.ui.screens.table.adapter.PlayerTableAdapter;
import football.livescore.stream.ui.screens.table.adapter.TableAdapter;

import java.util.List;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ServiceModuleDefinition extends Lambda implements Function1 {
    public static final ServiceModuleDefinition INSTANCE = new ServiceModuleDefinition();

    ServiceModuleDefinition() {
        // 1 is the arity recorded by Lambda, matching invoke's single Module argument.
        super(1);
    }

    /**
     * Same registration pattern as NetworkModuleDefinition. The key is the class passed to BeanDefinition,
     * not the name of the definition object.
     */
    public final void define(Module module) {
        NavDirectionsDispatcherDefinition navDirectionsDispatcherDefinition = NavDirectionsDispatcherDefinition.INSTANCE;
        // The false flags are override and created-at-start. Together with the module's own false
        // flags, this makes each singleton lazy, built on its first lookup.
        Options options = module.makeOptions(false, false);
        Definitions scope = Definitions.INSTANCE;
        // The root scope qualifier ties these singletons to the container's root scope, so they
        // live as long as the container.
        Qualifier qualifier = module.getRootScope();
        // Without secondary types, a definition answers only to its primary class and not to any
        // supertype.
        List emptyList = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, navDirectionsDispatcherDefinition, Kind.Single, emptyList, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        FeaturedTrackerDefinition featuredTrackerDefinition = FeaturedTrackerDefinition.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        Qualifier qualifier2 = module.getRootScope();
        List emptyList2 = CollectionsKt.emptyList();
        // Registered under FeaturedTracker, not FeaturedTrackerImpl, so asking for the
        // implementation class finds nothing here.
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(FeaturedTracker.class), null, featuredTrackerDefinition, Kind.Single, emptyList2, options2, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
        CalendarDialogDefinition calendarDialogDefinition = CalendarDialogDefinition.INSTANCE;
        Options options3 = module.makeOptions(false, false);
        Qualifier qualifier3 = module.getRootScope();
        List emptyList3 = CollectionsKt.emptyList();
        // Kind.Single means every caller that asks for CalendarDialog receives the same object.
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(CalendarDialog.class), null, calendarDialogDefinition, Kind.Single, emptyList3, options3, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition3);
        TableAdapterDefinition tableAdapterDefinition = TableAdapterDefinition.INSTANCE;
        Options options4 = module.makeOptions(false, false);
        Qualifier qualifier4 = module.getRootScope();
        List emptyList4 = CollectionsKt.emptyList();
        // Same singleton rule: one TableAdapter per container, shared by all lookups.
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(TableAdapter.class), null, tableAdapterDefinition, Kind.Single, emptyList4, options4, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition4);
        PlayerTableAdapterDefinition playerTableAdapterDefinition = PlayerTableAdapterDefinition.INSTANCE;
        Options options5 = module.makeOptions(false, false);
        Qualifier qualifier5 = module.getRootScope();
        List emptyList5 = CollectionsKt.emptyList();
        // PlayerTableAdapterDefinition builds a fresh adapter on each call, but Kind.Single limits
        // that to the first lookup.
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(PlayerTableAdapter.class), null, playerTableAdapterDefinition, Kind.Single, emptyList5, options5, new Properties());
        // Because override is false, Koin rejects a second definition with the same class and
        // qualifier added here.
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition5);
    }

    /**
     * Casts the argument to Module, so an argument of any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object module) {
        define((Module) module);
        // Returns Unit because the Kotlin module builder expects a function that returns Unit.
        return Unit.INSTANCE;
    }
}
