/*
 * Creates the Koin module declaring the my-teams repository and use case once, at class load.
 */
package app.myteams.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class TeamsDataModule {
    private static final Module module =
            org.koin.dsl.ModuleKt.module(false, false, TeamsDataModuleDefinition.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
