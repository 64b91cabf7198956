/*
 * Holds one Koin module, built at class load from TablesPresentationModuleDefinitions to register
 * the tables adapters; getModule returns that instance.
 */
package app.scores.feature.tables.di;

import org.koin.core.module.Module;

public final class TablesPresentationModule {
    private static final Module tablesPresentationModule = org.koin.dsl.ModuleKt.module(false, false, TablesPresentationModuleDefinitions.instance);

    public static final Module getModule() {
        return tablesPresentationModule;
    }
}
