/*
 * Fills a Koin module with the GameViewModel definition. invoke casts its argument to Module and
 * calls defineViewModels. That method builds one Factory definition in the module's root scope,
 * with ViewModelDefinition as creator and no qualifier, then adds it to the module's definitions
 * and marks it as a view model. Koin runs invoke while ViewModelModule builds its module.
 */
package app.scores.feature.settings.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import java.util.List;

import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ViewModelModuleDefinitions extends Lambda implements Function1 {
    public static final ViewModelModuleDefinitions instance = new ViewModelModuleDefinitions();

    ViewModelModuleDefinitions() {
        super(1);
    }

    public final void defineViewModels(Module module) {
        ViewModelDefinition creator = ViewModelDefinition.instance;
        Options options = module.makeOptions(false, false);
        Definitions qualifier = Definitions.INSTANCE;
        Qualifier scopeDef = module.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // Factory kind makes Koin run the creator on each request rather than keeping one
        // instance, so every lookup yields a new GameViewModel.
        Kind kind = Kind.Factory;
        BeanDefinition definition = new BeanDefinition(scopeDef, Reflection.getOrCreateKotlinClass(app.scores.feature.settings.presentation.list.GameViewModel.class), null, creator, kind, secondaryTypes, options, new org.koin.core.definition.Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        // The same definition is passed on once more, only after it has been added to module.getDefinitions().
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a Module throws ClassCastException here, before anything is
        // registered; the Unit return fills Function1's Object result.
        defineViewModels((Module) o);
        return Unit.INSTANCE;
    }
}
