/*
 * Gives the settings list a public entry point, prefetch, which forces the lazy value and so loads
 * the settings Koin modules through SettingsInitializer.
 */
package app.scores.feature.settings.presentation.list;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class SettingsListKt {
	// Loads the settings modules once, on first access
	private static final Lazy settingsLazy = LazyKt.lazy(SettingsInitializer.INSTANCE);

	/**
	 * Calling this again after the first time does nothing more, because the lazy value is already
	 * set.
	 */
	public static final void prefetch() {
		prepare();
	}

	private static final Unit forceLazy() {
		settingsLazy.getValue();
		return Unit.INSTANCE;
	}

	private static final void prepare() {
		forceLazy();
	}
}
