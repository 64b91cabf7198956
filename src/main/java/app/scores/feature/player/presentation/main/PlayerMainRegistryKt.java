/*
 * setUp forces the lazy registry value. The first call runs RegistrationAction, which loads the
 * player Koin modules. Later calls return the cached Unit and do not load the modules again.
 */
package app.scores.feature.player.presentation.main;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class PlayerMainRegistryKt {
    // Loads the player modules once, on first access.
    private static final Lazy<Unit> registry = LazyKt.lazy(RegistrationAction.INSTANCE);

    private static final void ensureRegistered() {
        PlayerMainRegistryKt.resolveRegistry();
    }

    private static final Unit resolveRegistry() {
        return registry.getValue();
    }

    public static final void setUp() {
        PlayerMainRegistryKt.ensureRegistered();
    }
}
