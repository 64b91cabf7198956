package football.livescore.stream.di;

import app.settings.contract.DateSetting;
import football.livescore.stream.featured.SelectedDateStore;

import kotlin.i0.c.p;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;

/**
 * Always returns the one SelectedDateStore.INSTANCE object, so every DateSetting lookup yields
 * that same object regardless of how it is registered.
 */
final class ConstantDefinition extends l_2<DateSetting> implements p<k.a.c.m.a, k.a.c.j.a, DateSetting> {
    public static final ConstantDefinition INSTANCE = new ConstantDefinition();

    @Override
    public final DateSetting o(k.a.c.m.a $this$single, k.a.c.j.a it) {
        k_2.e($this$single, "$this$single");
        k_2.e(it, "it");
        return SelectedDateStore.INSTANCE;
    }

    ConstantDefinition() {
        super(2);
    }
}
