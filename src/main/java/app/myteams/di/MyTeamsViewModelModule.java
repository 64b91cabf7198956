package app.myteams.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class MyTeamsViewModelModule {
    private static final Module module =
            ModuleKt.module$default(false, false, MyTeamsViewModelModuleDefinition.INSTANCE, 3, null);

    public static final Module getModule() {
        return module;
    }
}
