/*
 * Creates the Koin module registering the my-games GameListAdapter once, at class load; getModule
 * returns that instance.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class MyGamesListModule {
    private static final Module module =
            org.koin.dsl.ModuleKt.module(false, false, MyGamesListModuleDefinition.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
