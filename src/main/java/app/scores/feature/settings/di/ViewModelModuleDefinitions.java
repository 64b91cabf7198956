package app.scores.feature.settings.di;

import java.util.List;

import k.a.c.e.d_2;
import k.a.c.e.e_2;
import k.a.c.e.f_2;

import kotlin.Unit;
import kotlin.d0.n;
import kotlin.i0.d.w;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ViewModelModuleDefinitions extends Lambda implements Function1 {
    public static final ViewModelModuleDefinitions instance = new ViewModelModuleDefinitions();

    ViewModelModuleDefinitions() {
        super(1);
    }

    public final void defineViewModels(k.a.c.i.a module) {
        ViewModelDefinition creator = ViewModelDefinition.instance;
        // Options come from the static k.a.c.i.a.f here, not from module.e as in the other
        // definitions in this package.
        f_2 options = k.a.c.i.a.f(module, false, false, 2, null);
        d_2 qualifier = d_2.a;
        k.a.c.k.a scopeDef = module.b();
        List secondaryTypes = n.h();
        // GameViewModel is registered with kind Factory, unlike the adapters in these modules,
        // which all use Single.
        e_2 kind = e_2.Factory;
        k.a.c.e.a definition = new k.a.c.e.a(scopeDef, w.b(app.scores.feature.settings.presentation.list.GameViewModel.class), null, creator, kind, secondaryTypes, options, null, 128, null);
        k.a.c.i.b_2.a(module.a(), definition);
        // The same definition is passed on once more, only after it has been added to module.a().
        k.a.b.a.d.a.a(definition);
    }

    @Override
    public Object invoke(Object o) {
        defineViewModels((k.a.c.i.a) o);
        return Unit.INSTANCE;
    }
}
