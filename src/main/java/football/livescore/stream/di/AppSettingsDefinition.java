/*
 * A Koin definition function: invoke receives the resolving Scope and the call's
 * DefinitionParameters, null-checks both and never reads the parameters.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.settings.prefs.SharedPrefsSettings;
import app.settings.contract.AppSettings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies AppSettings as a new SharedPrefsSettings, built from the Android context that
 * androidContext takes from the scope.
 */
final class AppSettingsDefinition extends Lambda<AppSettings> implements Function2<Scope, DefinitionParameters, AppSettings> {
    public static final AppSettingsDefinition INSTANCE = new AppSettingsDefinition();

    @Override
    public final AppSettings invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext resolves the Context that Koin was started with, so this definition works
        // only in a Koin app set up with an Android context.
        return new SharedPrefsSettings(org.koin.android.ext.koin.ModuleExtKt.androidContext($this$single));
    }

    AppSettingsDefinition() {
        // Arity 2 matches the two arguments of Function2.
        super(2);
    }
}
