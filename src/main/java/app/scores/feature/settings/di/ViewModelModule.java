/*
 * Holds one Koin module, built at class load from ViewModelModuleDefinitions, and getModule
 * returns it.
 */
package app.scores.feature.settings.di;

import org.koin.core.module.Module;

public final class ViewModelModule {
    private static final Module viewModelModule = org.koin.dsl.ModuleKt.module(false, false, ViewModelModuleDefinitions.instance);

    public static final Module getModule() {
        return viewModelModule;
    }
}
