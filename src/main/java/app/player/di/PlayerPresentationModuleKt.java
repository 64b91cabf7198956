/*
 * Holds the presentation Koin module, built once when the class loads. The getter returns that
 * same Module instance for loading into Koin.
 */
package app.player.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class PlayerPresentationModuleKt {
    private static final Module presentationModule = org.koin.dsl.ModuleKt.module(false, false, PlayerPresentationModuleDefinition.INSTANCE);

    public static final Module getPresentationModule() {
        return presentationModule;
    }
}
