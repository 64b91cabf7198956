package app.scores.feature.tables.di;

public final class TablesModuleKt {
    private static final k.a.c.i.a tablesModule;

    static {
        // Built once when the class loads, so every caller shares this one module.
        tablesModule = k.a.d.b_2.b(false, false, TablesModuleDefinition.INSTANCE, 3, null);
    }

    public static final k.a.c.i.a getTablesModule() {
        return tablesModule;
    }
}
