/*
 * Fills a Koin module with one view-model definition for MyGamesListViewModel in the root scope,
 * built by MyGamesListViewModelFactory. Koin calls invoke with the module, and invoke forwards it
 * to defineModule and returns Unit.
 */
package app.di;

import org.koin.core.definition.Properties;

import app.scores.feature.mygames.presentation.list.MyGamesListViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

final class MyGamesViewModelModuleDefinition extends Lambda implements Function1 {
    public static final MyGamesViewModelModuleDefinition INSTANCE = new MyGamesViewModelModuleDefinition();

    MyGamesViewModelModuleDefinition() {
        super(1);
    }

    public final void defineModule(Module $receiver) {
        MyGamesListViewModelFactory factory = MyGamesListViewModelFactory.INSTANCE;
        // Neither eager creation nor override is set, so a second unqualified MyGamesListViewModel
        // definition would be rejected rather than replace this one.
        Options options = $receiver.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier rootScope = $receiver.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // Factory rather than Single: each request builds a fresh view model, and the scope caches
        // none.
        Kind kind = Kind.Factory;
        BeanDefinition definition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(MyGamesListViewModel.class),
                null, factory, kind, secondaryTypes, options, new Properties());
        // The view-model flag is set afterwards, on the same definition object the module now
        // holds.
        ModuleKt.addDefinition($receiver.getDefinitions(), definition);
        // marks the definition as a view model
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
    }

    @Override
    public Object invoke(Object obj) {
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
