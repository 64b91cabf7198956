/*
 * Fills a Koin module with two Factory definitions, for NavHostViewModel and SplashViewModel, and
 * marks each as a view model definition. Koin's module builder calls invoke, which hands the
 * module to define. Each view model's dependencies are resolved only when that view model is
 * requested, partly from DataModuleDefinitions.
 */
package football.livescore.stream.di;

import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import java.util.List;

import football.livescore.stream.presentation.activity.navhost.NavHostViewModel;
import football.livescore.stream.presentation.activity.splash.SplashViewModel;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Registers the view models as factory definitions.
final class ViewModelModuleDefinitions extends Lambda implements Function1 {
    /**
     * Shared instance with no state, passed to module(...) in ViewModelModule.
     */
    public static final ViewModelModuleDefinitions INSTANCE = new ViewModelModuleDefinitions();

    public final void define(Module module) {
        // Fails fast on a null module before either bean is built.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        NavHostViewModelDefinition navHostViewModelDefinition = NavHostViewModelDefinition.INSTANCE;
        // Both flags are false, as in DataModuleDefinitions: no creation at start and no override
        // of an equal definition.
        Options navHostOptions = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier navHostScope = module.getRootScope();
        List navHostDependencies = CollectionsKt.emptyList();
        // Reused for both beans, so neither view model is cached: every lookup runs its definition
        // lambda again.
        Kind kind = Kind.Factory;
        BeanDefinition navHostBean = new BeanDefinition<>(navHostScope, Reflection.getOrCreateKotlinClass(NavHostViewModel.class), null, navHostViewModelDefinition, kind, navHostDependencies, navHostOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), navHostBean);
        // Each view model bean is passed to setIsViewModel only after it has been added to the
        // module. The splash bean gets the same call.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(navHostBean);

        SplashViewModelDefinition splashViewModelDefinition = SplashViewModelDefinition.INSTANCE;
        Options splashOptions = module.makeOptions(false, false);
        Qualifier splashScope = module.getRootScope();
        List splashDependencies = CollectionsKt.emptyList();
        BeanDefinition splashBean = new BeanDefinition<>(splashScope, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, splashViewModelDefinition, kind, splashDependencies, splashOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), splashBean);
        // Marking the bean after addDefinition still takes effect, because the set holds this same
        // BeanDefinition object and setIsViewModel changes its properties.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(splashBean);
    }

    /**
     * Function1 entry point: casts the argument to Module, fills it through define and returns
     * Unit.
     */
    @Override
    public Object invoke(Object value) {
        define((Module) value);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single Module argument of invoke.
     */
    ViewModelModuleDefinitions() {
        super(1);
    }
}
