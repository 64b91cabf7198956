package football.livescore.stream.di;

public final class ViewModelModule {
    /**
     * Built once when the class loads, so every caller of getViewModelModule gets this same
     * object.
     */
    private static final k.a.c.i.a viewModelModule = k.a.d.b_2.b(false, false, ViewModelModuleDefinitions.INSTANCE, 3, null);

    public static final k.a.c.i.a getViewModelModule() {
        return viewModelModule;
    }
}
