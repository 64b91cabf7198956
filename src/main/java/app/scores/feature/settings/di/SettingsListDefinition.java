/*
 * Koin creator for the settings list adapter that ignores its scope and parameters and returns a
 * new SettingsAdapter per call. SettingsListModule registers this shared instance as a Single, so
 * Koin runs it once and then reuses that adapter.
 */
package app.scores.feature.settings.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.scores.feature.settings.presentation.list.adapter.SettingsAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SettingsListDefinition extends Lambda<SettingsAdapter>
        implements Function2<Scope, DefinitionParameters, SettingsAdapter> {
    public static final SettingsListDefinition instance = new SettingsListDefinition();

    SettingsListDefinition() {
        super(2);
    }

    @Override
    public final SettingsAdapter invoke(Scope scope, DefinitionParameters it) {
        return new SettingsAdapter();
    }
}
