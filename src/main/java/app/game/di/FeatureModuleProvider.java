package app.game.di;

import org.koin.core.module.Module;

/**
 * Holds the game presentation module built from FeatureModuleConfig.
 */
public final class FeatureModuleProvider {
    // Koin module with the game screen adapters and the chat manager.
    private static final Module featureModule = org.koin.dsl.ModuleKt.module(false, false, FeatureModuleConfig.instance);

    public static final Module getFeatureModule() {
        return featureModule;
    }
}
