package football.livescore.stream.di;

import java.util.List;

import football.livescore.stream.presentation.activity.navhost.NavHostViewModel;
import football.livescore.stream.presentation.activity.splash.SplashViewModel;

import k.a.c.e.e_2;
import k.a.c.e.f_2;

import kotlin.b0;
import kotlin.d0.n;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

// Registers the view models as factory definitions.
final class ViewModelModuleDefinitions extends l_2 implements kotlin.i0.c.l_2 {
    public static final ViewModelModuleDefinitions INSTANCE = new ViewModelModuleDefinitions();

    /**
     * Registers NavHostViewModel and SplashViewModel with kind Factory, so every resolution runs
     * the definition again and yields a new instance.
     */
    public final void define(k.a.c.i.a module) {
        k_2.e(module, "$this$module");

        NavHostViewModelDefinition navHostViewModelDefinition = NavHostViewModelDefinition.INSTANCE;
        f_2 navHostOptions = k.a.c.i.a.f(module, false, false, 2, null);
        k.a.c.e.d_2 definitions = k.a.c.e.d_2.a;
        k.a.c.k.a navHostScope = module.b();
        List navHostDependencies = n.h();
        e_2 kind = e_2.Factory;
        k.a.c.e.a navHostBean = new k.a.c.e.a<>(navHostScope, w.b(NavHostViewModel.class), null, navHostViewModelDefinition, kind, navHostDependencies, navHostOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), navHostBean);
        // Each view model bean is passed to k.a.b.a.d.a.a only after it has been added to the
        // module. The splash bean gets the same call.
        k.a.b.a.d.a.a(navHostBean);

        SplashViewModelDefinition splashViewModelDefinition = SplashViewModelDefinition.INSTANCE;
        f_2 splashOptions = k.a.c.i.a.f(module, false, false, 2, null);
        k.a.c.k.a splashScope = module.b();
        List splashDependencies = n.h();
        k.a.c.e.a splashBean = new k.a.c.e.a<>(splashScope, w.b(SplashViewModel.class), null, splashViewModelDefinition, kind, splashDependencies, splashOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), splashBean);
        k.a.b.a.d.a.a(splashBean);
    }

    /**
     * The argument is cast to the module type, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public Object h(Object value) {
        define((k.a.c.i.a) value);
        return b0.a;
    }

    ViewModelModuleDefinitions() {
        super(1);
    }
}
