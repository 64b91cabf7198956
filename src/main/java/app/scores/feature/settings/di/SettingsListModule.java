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

/**
 * Function1 passed to the module builder above. invoke casts its argument to k.a.c.i.a, so any
 * other argument type throws ClassCastException.
 */
final class SettingsListModule extends Lambda implements Function1 {
    public static final SettingsListModule instance = new SettingsListModule();

    SettingsListModule() {
        super(1);
    }

    public final void defineSettingsList(k.a.c.i.a module) {
        SettingsListDefinition creator = SettingsListDefinition.instance;
        f_2 options = module.e(false, false);
        d_2 qualifier = d_2.a;
        k.a.c.k.a scopeDef = module.b();
        List secondaryTypes = n.h();
        e_2 kind = e_2.Single;
        // SettingsAdapter is registered with kind Single and an empty secondary type list, using
        // options from module.e(false, false).
        k.a.c.e.a definition = new k.a.c.e.a(scopeDef, w.b(app.scores.feature.settings.presentation.list.adapter.SettingsAdapter.class), null, creator, kind, secondaryTypes, options, null, 128, null);
        k.a.c.i.b_2.a(module.a(), definition);
    }

    @Override
    public Object invoke(Object o) {
        // The result is always Unit; the work is the registration done on the module.
        defineSettingsList((k.a.c.i.a) o);
        return Unit.INSTANCE;
    }
}
