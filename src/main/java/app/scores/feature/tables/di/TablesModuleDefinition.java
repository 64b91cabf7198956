package app.scores.feature.tables.di;

import android.app.Application;

import app.tables.source.TablesDataSource;

import app.scores.feature.tables.presentation.detail.TableViewModel;
import app.scores.feature.tables.presentation.list.TablesListViewModel;

import app.tables.subresults.TableResultsViewModel;
import app.scores.feature.tables.presentation.substandings.TableStandingsViewModel;

import football.livescore.stream.domain.StreamController;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import kotlin.Unit;
import kotlin.d0.n;
import kotlin.i0.d.w;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the single INSTANCE is shared; invoke fills whatever module it is handed.
 */
final class TablesModuleDefinition extends Lambda<Unit> implements Function1<k.a.c.i.a, Unit> {
    public static final TablesModuleDefinition INSTANCE;

    static {
        INSTANCE = new TablesModuleDefinition();
    }

    TablesModuleDefinition() {
        // Arity 1 matches the one module argument that invoke takes.
        super(1);
    }

    // Registers each tables view model as a factory definition of the module.
    public final void defineModule(k.a.c.i.a $this$module) {
        // Each view model below is added in the same three steps: build the definition, add it to
        // the module's collection, then pass it to k.a.b.a.d.a.a. A new view model needs all
        // three.
        k.a.c.e.a<TablesListViewModel> listDefinition = new k.a.c.e.a<>($this$module.b(), w.b(TablesListViewModel.class), null, TablesModuleDefinition::createListViewModel, k.a.c.e.e_2.Factory, n.h(), k.a.c.i.a.f($this$module, false, false, 2, null), null, 128, null);
        k.a.c.i.b_2.a($this$module.a(), listDefinition);
        k.a.b.a.d.a.a(listDefinition);
        k.a.c.e.a<TableViewModel> detailDefinition = new k.a.c.e.a<>($this$module.b(), w.b(TableViewModel.class), null, TablesModuleDefinition::createDetailViewModel, k.a.c.e.e_2.Factory, n.h(), k.a.c.i.a.f($this$module, false, false, 2, null), null, 128, null);
        k.a.c.i.b_2.a($this$module.a(), detailDefinition);
        k.a.b.a.d.a.a(detailDefinition);
        // Fully qualified because the detail TableViewModel is imported under the same simple
        // name. These are different classes and get separate definitions.
        k.a.c.e.a<app.scores.feature.tables.ui.table.TableViewModel> tableDefinition = new k.a.c.e.a<>($this$module.b(), w.b(app.scores.feature.tables.ui.table.TableViewModel.class), null, TablesModuleDefinition::createTableViewModel, k.a.c.e.e_2.Factory, n.h(), k.a.c.i.a.f($this$module, false, false, 2, null), null, 128, null);
        k.a.c.i.b_2.a($this$module.a(), tableDefinition);
        k.a.b.a.d.a.a(tableDefinition);
        k.a.c.e.a<TableResultsViewModel> resultsDefinition = new k.a.c.e.a<>($this$module.b(), w.b(TableResultsViewModel.class), null, TablesModuleDefinition::createResultsViewModel, k.a.c.e.e_2.Factory, n.h(), k.a.c.i.a.f($this$module, false, false, 2, null), null, 128, null);
        k.a.c.i.b_2.a($this$module.a(), resultsDefinition);
        k.a.b.a.d.a.a(resultsDefinition);
        k.a.c.e.a<TableStandingsViewModel> standingsDefinition = new k.a.c.e.a<>($this$module.b(), w.b(TableStandingsViewModel.class), null, TablesModuleDefinition::createStandingsViewModel, k.a.c.e.e_2.Factory, n.h(), k.a.c.i.a.f($this$module, false, false, 2, null), null, 128, null);
        k.a.c.i.b_2.a($this$module.a(), standingsDefinition);
        k.a.b.a.d.a.a(standingsDefinition);
    }

    /**
     * The parameters are never read, because the list view model takes no competition id.
     */
    private static final TablesListViewModel createListViewModel(k.a.c.m.a $this$viewModel, k.a.c.j.a it) {
        return new TablesListViewModel(
                (Application) $this$viewModel.g(w.b(Application.class), null, null),
                (NavDirectionsDispatcher) $this$viewModel.g(w.b(NavDirectionsDispatcher.class), null, null),
                (TablesDataSource) $this$viewModel.g(w.b(TablesDataSource.class), null, null)
        );
    }
    private static final TableViewModel createDetailViewModel(k.a.c.m.a $this$viewModel, k.a.c.j.a $dstr$competitionId) {
        // The caller must pass the competition id as parameter 0. A value that is not a Number
        // fails the cast, and a null fails at intValue.
        int competitionId = ((Number) $dstr$competitionId.a(0, w.b(Integer.class))).intValue();
        // Unlike the other id-based view models, this one also takes a NavDirectionsDispatcher and
        // a StreamController.
        return new TableViewModel(
                (Application) $this$viewModel.g(w.b(Application.class), null, null),
                competitionId,
                (NavDirectionsDispatcher) $this$viewModel.g(w.b(NavDirectionsDispatcher.class), null, null),
                (StreamController) $this$viewModel.g(w.b(StreamController.class), null, null),
                (TablesDataSource) $this$viewModel.g(w.b(TablesDataSource.class), null, null)
        );
    }
    private static final app.scores.feature.tables.ui.table.TableViewModel createTableViewModel(k.a.c.m.a $this$viewModel, k.a.c.j.a $dstr$competitionId) {
        // Reads the competition id from parameter 0, as the detail view model does.
        int competitionId = ((Number) $dstr$competitionId.a(0, w.b(Integer.class))).intValue();
        return new app.scores.feature.tables.ui.table.TableViewModel(
                (Application) $this$viewModel.g(w.b(Application.class), null, null),
                competitionId,
                (TablesDataSource) $this$viewModel.g(w.b(TablesDataSource.class), null, null)
        );
    }
    private static final TableResultsViewModel createResultsViewModel(k.a.c.m.a $this$viewModel, k.a.c.j.a $dstr$competitionId) {
        int competitionId = ((Number) $dstr$competitionId.a(0, w.b(Integer.class))).intValue();
        return new TableResultsViewModel(
                (Application) $this$viewModel.g(w.b(Application.class), null, null),
                competitionId,
                (TablesDataSource) $this$viewModel.g(w.b(TablesDataSource.class), null, null)
        );
    }
    private static final TableStandingsViewModel createStandingsViewModel(k.a.c.m.a $this$viewModel, k.a.c.j.a $dstr$competitionId) {
        int competitionId = ((Number) $dstr$competitionId.a(0, w.b(Integer.class))).intValue();
        return new TableStandingsViewModel(
                (Application) $this$viewModel.g(w.b(Application.class), null, null),
                competitionId,
                (TablesDataSource) $this$viewModel.g(w.b(TablesDataSource.class), null, null)
        );
    }

    /**
     * Registration is the only effect, and returning Unit.INSTANCE satisfies Function1.
     */
    @Override
    public Unit invoke(k.a.c.i.a aVar) {
        defineModule(aVar);
        return Unit.INSTANCE;
    }
}
