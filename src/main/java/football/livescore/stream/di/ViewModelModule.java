/*
 * Holds one Koin module, built once when the class loads from ViewModelModuleDefinitions, and
 * returns that same module on every call.
 */
package football.livescore.stream.di;

import org.koin.core.definition.Definitions;
import org.koin.core.module.Module;

public final class ViewModelModule {
    private static final Module viewModelModule = org.koin.dsl.ModuleKt.module(false, false, ViewModelModuleDefinitions.INSTANCE);

    public static final Module getViewModelModule() {
        return viewModelModule;
    }
}
