package football.livescore.stream.di;

import app.settings.prefs.SharedPrefsSettings;
import app.settings.contract.AppSettings;

import kotlin.i0.c.p;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;

/**
 * Supplies AppSettings as a new SharedPrefsSettings, built from the value that k.a.a.b.b.b_2.a
 * derives from the scope.
 */
final class RepositoryDefinition extends l_2<AppSettings> implements p<k.a.c.m.a, k.a.c.j.a, AppSettings> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    @Override
    public final AppSettings o(k.a.c.m.a $this$single, k.a.c.j.a it) {
        k_2.e($this$single, "$this$single");
        k_2.e(it, "it");
        return new SharedPrefsSettings(k.a.a.b.b.b_2.a($this$single));
    }

    RepositoryDefinition() {
        super(2);
    }
}
