/*
 * Holds the navigation action from the settings screen to the terms-of-use screen. It is reached
 * through the static companion, which returns a fresh argument-free NavDirections on each call.
 */
package app.scores.feature.settings.presentation.list;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import football.livescore.stream.feature_settings.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsDirections {
	public static final Companion companion = new Companion((DefaultConstructorMarker) null);

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * The action carries no arguments, so ActionOnlyNavDirections needs only the action id.
		 */
		public final NavDirections toTermsOfUse() {
			return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_termsOfUseFragment);
		}
	}
}
