package app.scores.feature.tables.di;

public final class TablesPresentationModule {
    /**
     * Built once when the class loads; getModule hands back this same instance on every call.
     */
    private static final k.a.c.i.a tablesPresentationModule = k.a.d.b_2.b(false, false, TablesPresentationModuleDefinitions.instance, 3, null);

    public static final k.a.c.i.a getModule() {
        return tablesPresentationModule;
    }
}
