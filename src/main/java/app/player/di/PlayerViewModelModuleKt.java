package app.player.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class PlayerViewModelModuleKt {
    /**
     * Created once at class load and shared by every caller.
     */
    private static final Module viewModelModule = ModuleKt.module$default(false, false, PlayerViewModelModuleDefinition.INSTANCE, 3, null);

    public static final Module getViewModelModule() {
        return viewModelModule;
    }
}
