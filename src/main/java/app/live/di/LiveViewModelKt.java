/*
 * Builds a Koin module that declares LiveListViewModel as a view-model definition. It is
 * constructed from the Application, a NavDirectionsDispatcher and a FeaturedUseCase. One provider
 * of FeaturedUseCase is the repository in the live service module, so that module, or another that
 * binds FeaturedUseCase, must be loaded alongside this one. The dispatcher and Application must
 * come from elsewhere as well.
 */
package app.live.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import android.app.Application;

import java.util.List;

import app.featured.source.FeaturedUseCase;
import app.scores.feature.live.presentation.live.LiveListViewModel;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class LiveViewModelKt {

    private static final Module viewModelModule = org.koin.dsl.ModuleKt.module(false, false, module -> {
        Function2<Scope, DefinitionParameters, LiveListViewModel> viewModelDefinition = (scope, parameters) -> new LiveListViewModel(
                (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (NavDirectionsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null),
                (FeaturedUseCase) scope.get(Reflection.getOrCreateKotlinClass(FeaturedUseCase.class), null, null));
        Options options = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier rootScope = module.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // Factory kind: Koin builds a new LiveListViewModel each time it is resolved, and
        // Android's view-model store keeps one per owner.
        Kind kind = Kind.Factory;
        // Bound only to LiveListViewModel with a null qualifier and no secondary types.
        BeanDefinition viewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LiveListViewModel.class), null, viewModelDefinition,
                kind, secondaryTypes, options, new Properties());
        // The flag below is set after adding, and it changes the same bean object that is already
        // in the module's set.
        ModuleKt.addDefinition(module.getDefinitions(), viewModelBean);
        // Marks the factory definition as a view model.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelBean);
        return Unit.INSTANCE;
    });

    /**
     * Returns the module object built once at class initialization.
     */
    public static final Module getViewModelModule() {
        return viewModelModule;
    }
}
