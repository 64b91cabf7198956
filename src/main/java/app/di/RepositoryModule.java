/*
 * Creates the Koin module declaring FeaturedRepository once, at class load; getModule returns that
 * instance.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class RepositoryModule {
    private static final Module module =
            org.koin.dsl.ModuleKt.module(false, false, RepositoryModuleDefinition.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
