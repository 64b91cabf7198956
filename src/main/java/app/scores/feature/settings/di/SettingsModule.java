/*
 * Holds one Koin module, built at class load from SettingsListModule, and getModule returns that
 * same instance.
 */
package app.scores.feature.settings.di;

import org.koin.core.module.Module;

public final class SettingsModule {
    private static final Module settingsModule = org.koin.dsl.ModuleKt.module(false, false, SettingsListModule.instance);

    public static final Module getModule() {
        return settingsModule;
    }
}
