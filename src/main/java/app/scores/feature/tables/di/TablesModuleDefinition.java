/*
 * Builds the dependency-injection definitions for the tables feature's five view models on a Koin
 * Module. Koin's module builder calls invoke with the Module under construction, and invoke
 * forwards it to defineModule. defineModule registers one factory definition per view model, and
 * each definition points at a static create method. When a view model is requested, Koin runs the
 * matching create method against the resolving scope. That method pulls the Application, the
 * TablesDataSource and any other collaborators from the container, and four of the five also read
 * a competition id from the caller's parameters.
 */
package app.scores.feature.tables.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import app.tables.source.TablesDataSource;

import app.scores.feature.tables.presentation.detail.TableViewModel;
import app.scores.feature.tables.presentation.list.TablesListViewModel;

import app.tables.subresults.TableResultsViewModel;
import app.scores.feature.tables.presentation.substandings.TableStandingsViewModel;

import football.livescore.stream.domain.FeaturedTracker;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin function value from Module to Unit, so it can be handed straight to Koin's module
 * builder as its definition block.
 */
final class TablesModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Stateless shared instance; TablesModuleKt passes it to the module builder once, when that
     * class is initialised.
     */
    public static final TablesModuleDefinition INSTANCE;

    static {
        INSTANCE = new TablesModuleDefinition();
    }

    TablesModuleDefinition() {
        // The arity of 1 matches the single Module argument taken by invoke.
        super(1);
    }

    // Registers each tables view model as a factory definition of the module.
    public final void defineModule(Module $this$module) {
        // Each view model below is added in the same three steps: build the definition, add it to
        // the module's collection, then pass it to setIsViewModel. A new view model needs all
        // three.
        BeanDefinition<TablesListViewModel> listDefinition = new BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(TablesListViewModel.class), null, TablesModuleDefinition::createListViewModel, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        // Kind.Factory in the definition above means a new view model is built on every resolution
        // rather than cached; both makeOptions flags are false, and the definition belongs to the
        // module's root scope.
        ModuleKt.addDefinition($this$module.getDefinitions(), listDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(listDefinition);
        BeanDefinition<TableViewModel> detailDefinition = new BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(TableViewModel.class), null, TablesModuleDefinition::createDetailViewModel, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), detailDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(detailDefinition);
        // This TableViewModel is a different class from the imported one with the same simple
        // name, so it is written fully qualified; each is registered under its own class, so
        // neither definition replaces the other.
        BeanDefinition<app.scores.feature.tables.ui.table.TableViewModel> tableDefinition = new BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(app.scores.feature.tables.ui.table.TableViewModel.class), null, TablesModuleDefinition::createTableViewModel, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), tableDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(tableDefinition);
        BeanDefinition<TableResultsViewModel> resultsDefinition = new BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(TableResultsViewModel.class), null, TablesModuleDefinition::createResultsViewModel, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), resultsDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(resultsDefinition);
        BeanDefinition<TableStandingsViewModel> standingsDefinition = new BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(TableStandingsViewModel.class), null, TablesModuleDefinition::createStandingsViewModel, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), standingsDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(standingsDefinition);
    }

    /**
     * Ignores the parameters, so this view model needs no id; its three collaborators are resolved
     * from the scope with no qualifier and no parameters, so each must be registered unqualified
     * in a loaded module.
     */
    private static final TablesListViewModel createListViewModel(Scope $this$viewModel, DefinitionParameters it) {
        return new TablesListViewModel(
                (Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (NavDirectionsDispatcher) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null),
                (TablesDataSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TablesDataSource.class), null, null)
        );
    }
    private static final TableViewModel createDetailViewModel(Scope $this$viewModel, DefinitionParameters $dstr$competitionId) {
        // The competition id must be passed as the first resolution parameter; it is fetched as an
        // Integer, read through Number and unboxed, so resolving with a parameter of 42 gives
        // competitionId 42.
        int competitionId = ((Number) $dstr$competitionId.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // Unlike the other id-based view models, this one also takes a NavDirectionsDispatcher and
        // a FeaturedTracker.
        return new TableViewModel(
                (Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                competitionId,
                (NavDirectionsDispatcher) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null),
                (FeaturedTracker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(FeaturedTracker.class), null, null),
                (TablesDataSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TablesDataSource.class), null, null)
        );
    }
    private static final app.scores.feature.tables.ui.table.TableViewModel createTableViewModel(Scope $this$viewModel, DefinitionParameters $dstr$competitionId) {
        // Reads the id the same way as the detail factory; this table view model then needs only
        // the Application and the data source.
        int competitionId = ((Number) $dstr$competitionId.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        return new app.scores.feature.tables.ui.table.TableViewModel(
                (Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                competitionId,
                (TablesDataSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TablesDataSource.class), null, null)
        );
    }
    /**
     * Same shape as the table factory: first parameter as the competition id, plus the Application
     * and the data source.
     */
    private static final TableResultsViewModel createResultsViewModel(Scope $this$viewModel, DefinitionParameters $dstr$competitionId) {
        int competitionId = ((Number) $dstr$competitionId.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        return new TableResultsViewModel(
                (Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                competitionId,
                (TablesDataSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TablesDataSource.class), null, null)
        );
    }
    /**
     * Built exactly like the results factory; only the constructed class differs.
     */
    private static final TableStandingsViewModel createStandingsViewModel(Scope $this$viewModel, DefinitionParameters $dstr$competitionId) {
        int competitionId = ((Number) $dstr$competitionId.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        return new TableStandingsViewModel(
                (Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                competitionId,
                (TablesDataSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TablesDataSource.class), null, null)
        );
    }

    @Override
    public Unit invoke(Module aVar) {
        defineModule(aVar);
        return Unit.INSTANCE;
    }
}
