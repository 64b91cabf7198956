package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class MyGamesListModule {
    private static final Module module =
            ModuleKt.module$default(false, false, MyGamesListModuleDefinition.INSTANCE, 3, null);

    public static final Module getModule() {
        return module;
    }
}
