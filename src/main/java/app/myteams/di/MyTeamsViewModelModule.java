/*
 * Creates the Koin module declaring MyTeamsListViewModel once, at class load; getModule always
 * returns that same module.
 */
package app.myteams.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class MyTeamsViewModelModule {
    private static final Module module =
            org.koin.dsl.ModuleKt.module(false, false, MyTeamsViewModelModuleDefinition.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
