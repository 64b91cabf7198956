package app.scores.feature.settings.di;

import app.scores.feature.settings.presentation.list.adapter.SettingsAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores both arguments and returns a new SettingsAdapter with no dependencies each time it is
 * invoked.
 */
final class SettingsListDefinition extends Lambda<SettingsAdapter>
        implements Function2<k.a.c.m.a, k.a.c.j.a, SettingsAdapter> {
    public static final SettingsListDefinition instance = new SettingsListDefinition();

    SettingsListDefinition() {
        super(2);
    }

    @Override
    public final SettingsAdapter invoke(k.a.c.m.a scope, k.a.c.j.a it) {
        return new SettingsAdapter();
    }
}
