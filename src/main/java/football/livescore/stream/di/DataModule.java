package football.livescore.stream.di;

public final class DataModule {
    /**
     * Built once when the class loads, so every caller of getDataModule gets this same object.
     */
    private static final k.a.c.i.a dataModule = k.a.d.b_2.b(false, false, DataModuleDefinitions.INSTANCE, 3, null);

    public static final k.a.c.i.a getDataModule() {
        return dataModule;
    }
}
