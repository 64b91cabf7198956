package app.scores.feature.settings.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import java.util.List;

import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 passed to the module builder above. invoke casts its argument to Module, so any
 * other argument type throws ClassCastException.
 */
final class SettingsListModule extends Lambda implements Function1 {
    public static final SettingsListModule instance = new SettingsListModule();

    SettingsListModule() {
        super(1);
    }

    public final void defineSettingsList(Module module) {
        SettingsListDefinition creator = SettingsListDefinition.instance;
        Options options = module.makeOptions(false, false);
        Definitions qualifier = Definitions.INSTANCE;
        Qualifier scopeDef = module.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        Kind kind = Kind.Single;
        // SettingsAdapter is registered with kind Single and an empty secondary type list, using
        // options from module.makeOptions(false, false).
        BeanDefinition definition = new BeanDefinition(scopeDef, Reflection.getOrCreateKotlinClass(app.scores.feature.settings.presentation.list.adapter.SettingsAdapter.class), null, creator, kind, secondaryTypes, options, new org.koin.core.definition.Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
    }

    @Override
    public Object invoke(Object o) {
        // The result is always Unit; the work is the registration done on the module.
        defineSettingsList((Module) o);
        return Unit.INSTANCE;
    }
}
