/*
 * Holds one Koin module, built once when the class loads from DataModuleDefinitions, and returns
 * that same module on every call.
 */
package football.livescore.stream.di;

import org.koin.core.definition.Definitions;
import org.koin.core.module.Module;

public final class DataModule {
    private static final Module dataModule = org.koin.dsl.ModuleKt.module(false, false, DataModuleDefinitions.INSTANCE);

    public static final Module getDataModule() {
        return dataModule;
    }
}
