/*
 * Creates the Koin module declaring MyGamesListViewModel once, at class load; getModule always
 * returns that same module.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class MyGamesViewModelModule {
    private static final Module module =
            org.koin.dsl.ModuleKt.module(false, false, MyGamesViewModelModuleDefinition.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
