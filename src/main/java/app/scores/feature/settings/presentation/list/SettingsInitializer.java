/*
 * Acts as a no-argument function that registers the settings feature's view-model and settings
 * Koin modules in the global Koin context. SettingsListKt uses its single instance as the
 * initializer of a lazy value, so the loading runs on first access.
 */
package app.scores.feature.settings.presentation.list;

import org.koin.core.module.Module;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.scores.feature.settings.di.SettingsModule;
import app.scores.feature.settings.di.ViewModelModule;

final class SettingsInitializer extends Lambda implements Function0 {
	public static final SettingsInitializer INSTANCE = new SettingsInitializer();

	SettingsInitializer() {
		super(0);
	}

	@Override
	public Object invoke() {
		// Returns Unit because the caller only needs the side effect of loading the modules.
		loadModules();
		return Unit.INSTANCE;
	}

	public final void loadModules() {
		// Adds the modules to an already started Koin context, so Koin must be running before this
		// is invoked.
		org.koin.core.context.GlobalContextExtKt.loadKoinModules(CollectionsKt.listOf(new Module[]{ViewModelModule.getModule(), SettingsModule.getModule()}));
	}
}
