/*
 * Builds the service module once in the static initializer, and getServiceModule returns that same
 * Module instance on every call.
 */
package football.livescore.stream.di;

import org.koin.core.module.Module;

public final class ServiceModulesKt {

    private static final Module serviceModule;

    static {
        serviceModule = org.koin.dsl.ModuleKt.module(false, false, ServiceModuleDefinition.INSTANCE);
    }

    public static final Module getServiceModule() {
        return serviceModule;
    }
}
