package app.scores.feature.tables.di;

import java.util.List;

import app.scores.feature.tables.presentation.detail.adapter.DetailAdapter;
import app.scores.feature.tables.presentation.list.adapter.TableListAdapter;
import app.tables.legacy.adapter.LegacyResultsAdapter;
import app.tables.results.adapter.ResultsAdapter;

import k.a.c.e.d_2;
import k.a.c.e.e_2;
import k.a.c.e.f_2;

import kotlin.Unit;
import kotlin.d0.n;
import kotlin.i0.d.w;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TablesPresentationModuleDefinitions extends Lambda implements Function1 {
    public static final TablesPresentationModuleDefinitions instance = new TablesPresentationModuleDefinitions();

    TablesPresentationModuleDefinitions() {
        super(1);
    }

    /**
     * Registers four adapters, each built with no arguments. All four use options from
     * module.e(false, false) and empty secondary type lists.
     */
    public final void defineTablesPresentation(k.a.c.i.a module) {
        TablesListDefinition listCreator = TablesListDefinition.instance;
        f_2 options = module.e(false, false);
        d_2 qualifier = d_2.a;
        k.a.c.k.a scopeDef = module.b();
        List secondaryTypes = n.h();
        // kind is set once and reused by all four definitions below, so changing it changes every
        // adapter's kind.
        e_2 kind = e_2.Single;
        k.a.c.e.a definition = new k.a.c.e.a(scopeDef, w.b(TableListAdapter.class), null, listCreator, kind, secondaryTypes, options, null, 128, null);
        k.a.c.i.b_2.a(module.a(), definition);
        TablesDetailDefinition detailCreator = TablesDetailDefinition.instance;
        f_2 options2 = module.e(false, false);
        k.a.c.k.a scopeDef2 = module.b();
        List secondaryTypes2 = n.h();
        k.a.c.e.a definition2 = new k.a.c.e.a(scopeDef2, w.b(DetailAdapter.class), null, detailCreator, kind, secondaryTypes2, options2, null, 128, null);
        k.a.c.i.b_2.a(module.a(), definition2);
        // Creator names do not follow the adapter names: TablesStandingsDefinition yields
        // ResultsAdapter and TablesStatsDefinition yields LegacyResultsAdapter. The class passed
        // to each definition must match what its creator returns.
        TablesStandingsDefinition standingsCreator = TablesStandingsDefinition.instance;
        f_2 options3 = module.e(false, false);
        k.a.c.k.a scopeDef3 = module.b();
        List secondaryTypes3 = n.h();
        k.a.c.e.a definition3 = new k.a.c.e.a(scopeDef3, w.b(ResultsAdapter.class), null, standingsCreator, kind, secondaryTypes3, options3, null, 128, null);
        k.a.c.i.b_2.a(module.a(), definition3);
        TablesStatsDefinition statsCreator = TablesStatsDefinition.instance;
        f_2 options4 = module.e(false, false);
        k.a.c.k.a scopeDef4 = module.b();
        List secondaryTypes4 = n.h();
        k.a.c.e.a definition4 = new k.a.c.e.a(scopeDef4, w.b(LegacyResultsAdapter.class), null, statsCreator, kind, secondaryTypes4, options4, null, 128, null);
        k.a.c.i.b_2.a(module.a(), definition4);
    }

    @Override
    public Object invoke(Object o) {
        // The result is always Unit; the work is the registration done on the module.
        defineTablesPresentation((k.a.c.i.a) o);
        return Unit.INSTANCE;
    }
}
