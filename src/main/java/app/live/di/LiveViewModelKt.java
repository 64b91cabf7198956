package app.live.di;

import android.app.Application;

import java.util.List;

import app.featured.source.FeaturedUseCase;
import app.scores.feature.live.presentation.live.LiveListViewModel;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import k.a.c.e.d_2;
import k.a.c.e.e_2;
import k.a.c.e.f_2;

import kotlin.b0;
import kotlin.d0.n;
import kotlin.i0.c.p;
import kotlin.i0.d.w;

public final class LiveViewModelKt {

    private static final k.a.c.i.a viewModelModule = k.a.d.b_2.b(false, false, module -> {
        // The view model receives the application, the navigation dispatcher and FeaturedUseCase,
        // which LiveServiceKt binds to LiveRepositoryImpl.
        p<k.a.c.m.a, k.a.c.j.a, LiveListViewModel> viewModelDefinition = (scope, parameters) -> new LiveListViewModel(
                (Application) scope.g(w.b(Application.class), null, null),
                (NavDirectionsDispatcher) scope.g(w.b(NavDirectionsDispatcher.class), null, null),
                (FeaturedUseCase) scope.g(w.b(FeaturedUseCase.class), null, null));
        f_2 options = k.a.c.i.a.f(module, false, false, 2, null);
        d_2 definitions = d_2.a;
        k.a.c.k.a rootScope = module.b();
        List secondaryTypes = n.h();
        // The Factory kind builds a new view model on every request, unlike the Single beans in
        // the other live modules.
        e_2 kind = e_2.Factory;
        k.a.c.e.a viewModelBean = new k.a.c.e.a<>(rootScope, w.b(LiveListViewModel.class), null, viewModelDefinition,
                kind, secondaryTypes, options, null, 128, null);
        k.a.c.i.b_2.a(module.a(), viewModelBean);
        // Marks the factory definition as a view model.
        k.a.b.a.d.a.a(viewModelBean);
        return b0.a;
    }, 3, null);

    public static final k.a.c.i.a getViewModelModule() {
        return viewModelModule;
    }
}
