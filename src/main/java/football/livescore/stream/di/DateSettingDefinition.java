/*
 * Supplies the DateSetting bean by returning the shared SelectedDateStore.instance object; apart
 * from the null checks, it ignores the scope and parameters.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.settings.contract.DateSetting;
import football.livescore.stream.featured.SelectedDateStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DateSettingDefinition extends Lambda<DateSetting> implements Function2<Scope, DefinitionParameters, DateSetting> {
    public static final DateSettingDefinition INSTANCE = new DateSettingDefinition();

    @Override
    public final DateSetting invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Makes no scope lookups, so this bean cannot fail on a missing dependency; every
        // DateSetting resolved through Koin is this same object.
        return SelectedDateStore.instance;
    }

    DateSettingDefinition() {
        super(2);
    }
}
