package app.scores.feature.settings.di;

public final class ViewModelModule {
    /**
     * Built once when the class loads; getModule hands back this same instance on every call.
     */
    private static final k.a.c.i.a viewModelModule = k.a.d.b_2.b(false, false, ViewModelModuleDefinitions.instance, 3, null);

    public static final k.a.c.i.a getModule() {
        return viewModelModule;
    }
}
