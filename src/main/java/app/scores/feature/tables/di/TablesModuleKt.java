/*
 * Holds the tables feature's Koin module, built once at class initialisation from
 * TablesModuleDefinition and returned by the getter.
 */
package app.scores.feature.tables.di;

import org.koin.core.module.Module;

public final class TablesModuleKt {
    private static final Module tablesModule;

    static {
        tablesModule = org.koin.dsl.ModuleKt.module(false, false, TablesModuleDefinition.INSTANCE);
    }

    public static final Module getTablesModule() {
        return tablesModule;
    }
}
