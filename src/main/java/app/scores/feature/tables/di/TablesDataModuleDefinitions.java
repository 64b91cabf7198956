package app.scores.feature.tables.di;

import java.util.List;

import app.tables.api.LeagueService;
import app.tables.source.TablesDataSource;

import k.a.c.e.d_2;
import k.a.c.e.e_2;
import k.a.c.e.f_2;

import kotlin.Unit;
import kotlin.d0.n;
import kotlin.i0.d.w;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TablesDataModuleDefinitions extends Lambda implements Function1 {
    public static final TablesDataModuleDefinitions instance = new TablesDataModuleDefinitions();

    TablesDataModuleDefinitions() {
        super(1);
    }

    /**
     * Registers TablesDataSource and LeagueService in one module. The TablesDataSource creator
     * looks up LeagueService, so both definitions have to stay resolvable together.
     */
    public final void defineTablesData(k.a.c.i.a module) {
        TablesRepositoryDefinition creator = TablesRepositoryDefinition.instance;
        f_2 options = module.e(false, false);
        d_2 qualifier = d_2.a;
        k.a.c.k.a scopeDef = module.b();
        List secondaryTypes = n.h();
        e_2 kind = e_2.Single;
        k.a.c.e.a definition = new k.a.c.e.a(scopeDef, w.b(TablesDataSource.class), null, creator, kind, secondaryTypes, options, null, 128, null);
        k.a.c.i.b_2.a(module.a(), definition);
        TablesServiceDefinition serviceCreator = TablesServiceDefinition.instance;
        f_2 options1 = module.e(false, false);
        k.a.c.k.a scopeDef1 = module.b();
        List secondaryTypes1 = n.h();
        // Reuses kind from the first definition, so LeagueService is also Single. Each definition
        // still gets its own options and secondary type list.
        k.a.c.e.a definition1 = new k.a.c.e.a(scopeDef1, w.b(LeagueService.class), null, serviceCreator, kind, secondaryTypes1, options1, null, 128, null);
        k.a.c.i.b_2.a(module.a(), definition1);
    }

    @Override
    public Object invoke(Object o) {
        // The result is always Unit; the work is the registration done on the module.
        defineTablesData((k.a.c.i.a) o);
        return Unit.INSTANCE;
    }
}
