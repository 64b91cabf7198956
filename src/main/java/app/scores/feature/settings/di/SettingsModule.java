package app.scores.feature.settings.di;

public final class SettingsModule {
    /**
     * Built once when the class loads; getModule hands back this same instance on every call.
     */
    private static final k.a.c.i.a settingsModule = k.a.d.b_2.b(false, false, SettingsListModule.instance, 3, null);

    public static final k.a.c.i.a getModule() {
        return settingsModule;
    }
}
