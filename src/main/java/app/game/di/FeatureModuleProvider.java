package app.game.di;

import org.koin.core.module.Module;

/**
 * Holds the game presentation module built from FeatureModuleConfig.
 */
public final class FeatureModuleProvider {
    // Koin module with the game screen adapters and the chat manager.
    private static final Module featureModule = k.a.d.b_2.b(false, false, FeatureModuleConfig.instance, 3, null);

    public static final Module getFeatureModule() {
        return featureModule;
    }
}
