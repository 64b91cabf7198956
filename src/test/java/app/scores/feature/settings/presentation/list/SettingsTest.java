/*
 * Opens the settings screen in NavHostActivity by the same navigation action the toolbar uses, and
 * waits until its list has bound five rows. It then taps rows and checks the stored settings, the
 * night mode, the server state and the activities started. Rows 0 to 2 hold the push, sound and
 * dark mode switches, row 3 opens the terms of use and row 4 the store page. openSettings must run
 * before shownFragment, because it sets host.
 */
package app.scores.feature.settings.presentation.list;

import static football.livescore.stream.StartTestSupport.koin;
import static football.livescore.stream.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.contract.AppSettings;
import football.livescore.stream.R;
import football.livescore.stream.StartTestSupport;
import football.livescore.stream.featured.store.NavDirectionsDispatcher;
import football.livescore.stream.featured.store.NavigationActions;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;

/** The settings screen, opened as the toolbar settings buttons open it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Robolectric keeps the app's statics from test to test, so the once-only loader that the
     * screen calls (SettingsListKt.prefetch) may have run for an earlier test's app: load its
     * modules as it does.
     */
    @Before
    public void loadSettingsModules() {
        SettingsInitializer.INSTANCE.loadModules();
    }

    @After
    public void stopApp() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM); // a static: keep it from later tests
        StartTestSupport.stopApp();
    }

    @Test
    public void switchesShowTheStoredValuesAndStoreFlips() {
        AppSettings settings = koin(AppSettings.class);
        // Sound is stored as off before the screen opens, so its switch must show unchecked, and
        // the later click must turn it on.
        settings.setSoundEnabled(false);
        RecyclerView rows = openSettings();
        assertTrue(checked(rows, 0));
        assertFalse(checked(rows, 1));
        assertFalse(checked(rows, 2));

        switchAt(rows, 0).performClick();
        assertFalse(settings.isPushNotificationsEnabled());
        // The stored flag changes at once, but the server update is asynchronous, so the test
        // polls the server state until its notifications field reads "false".
        waitFor("push off on the server", () -> StartTestSupport.serverState()
                .optJSONObject("settings").optString("notifications").equals("false"));
        switchAt(rows, 1).performClick();
        assertTrue(settings.isSoundEnabled());
        switchAt(rows, 2).performClick();
        assertTrue(settings.isDarkMode());
        // Turning dark mode on also switches AppCompatDelegate's process-wide default night mode,
        // which stopApp then resets.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void termsOfUseOpens() {
        RecyclerView rows = openSettings();
        // The click makes the terms screen the primary navigation fragment. The wait below holds
        // until that fragment's view exists.
        rows.getChildAt(3).performClick();
        TextView terms = waitFor("the terms of use", () -> {
            Fragment shown = shownFragment();
            return shown.getView() == null ? null : (TextView) shown.requireView().findViewById(R.id.tvTermsOfUse);
        });
        assertTrue(terms.getText().toString().startsWith("FootScore shows"));
    }

    @Test
    public void rateUsOpensTheAppsStorePage() {
        RecyclerView rows = openSettings();
        rows.getChildAt(4).performClick();
        // Robolectric records the started intent instead of opening anything. It must be
        // ACTION_VIEW with the store details URI built from this app's package name.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
    }

    private NavHostActivity host;

    private RecyclerView openSettings() {
        host = StartTestSupport.startNavHost(new Intent(RuntimeEnvironment.getApplication(), NavHostActivity.class));
        NavigationActions.navigateToSettings(koin(NavDirectionsDispatcher.class)); // what each toolbar settings button does
        return waitFor("the settings rows", () -> {
            Fragment shown = shownFragment();
            if (!(shown instanceof SettingsFragment) || shown.getView() == null) return null;
            RecyclerView list = shown.requireView().findViewById(R.id.recyclerView);
            // Five bound children means every row is laid out. With fewer, the list is still
            // binding, so null keeps waitFor polling.
            return list.getChildCount() == 5 ? list : null;
        });
    }

    private Fragment shownFragment() {
        // The navigation library makes the shown destination the nav host's primary navigation
        // fragment, so this returns the current screen.
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Each row's switch has the id sSwitch. Rows without one would give null here.
     */
    private static Switch switchAt(RecyclerView rows, int row) {
        return rows.getChildAt(row).findViewById(R.id.sSwitch);
    }

    private static boolean checked(RecyclerView rows, int row) {
        return switchAt(rows, row).isChecked();
    }
}
