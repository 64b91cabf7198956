/*
 * Builds the game Koin module once, when the class initializes, and returns that same instance on
 * every call.
 */
package app.game.di;

import org.koin.core.module.Module;

public final class GameModule {
    private static final Module gameModule;

    static {
        gameModule = org.koin.dsl.ModuleKt.module(false, false, GameModuleDefinition.INSTANCE);
    }

    public static final Module getGameModule() {
        return gameModule;
    }
}
