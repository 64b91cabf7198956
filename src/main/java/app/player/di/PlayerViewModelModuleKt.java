/*
 * Builds the player view-model Koin module once at class load. The getter always returns that same
 * Module for loading.
 */
package app.player.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class PlayerViewModelModuleKt {
    private static final Module viewModelModule = org.koin.dsl.ModuleKt.module(false, false, PlayerViewModelModuleDefinition.INSTANCE);

    public static final Module getViewModelModule() {
        return viewModelModule;
    }
}
