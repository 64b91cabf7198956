/*
 * Starts the app from its launcher activity and follows it into NavHostActivity; the launcher
 * activity is resolved at run time from the package's MAIN/LAUNCHER intent. One test marks the
 * interstitial as shown and checks the bottom navigation and the first destination. The other runs
 * a first launch: a country picker opens over the splash and survives a rotation, and the picked
 * country reaches the server before the app moves on.
 */
package football.livescore.stream;

import static football.livescore.stream.StartTestSupport.koin;
import static football.livescore.stream.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.settings.contract.AppSettings;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;
import football.livescore.stream.ui.screens.common.country.CountryPicker;

/** The app as Android starts it: launcher -> SplashActivity -> NavHostActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void stopApp() {
        StartTestSupport.stopApp();
    }

    @Test
    public void launcherReachesNavHostWithBottomNavAndFirstTab() throws Exception {
        koin(AppSettings.class).setInterstitialShown(true); // a later launch: no ad, no picker
        // setup runs the activity through create, start and resume, so by now the splash has
        // already started its next activity.
        Activity splash = Robolectric.buildActivity(launcherActivity(), launcherIntent()).setup().get();

        // The intent the splash started is passed to startNavHost, so NavHostActivity gets exactly
        // what the splash sent it.
        NavHostActivity host = StartTestSupport.startNavHost(shadowOf(splash).getNextStartedActivity());
        BottomNavigationView bottomNav = host.findViewById(R.id.bottomNav);
        // Expects five menu items, with the competitions graph selected and its list as the
        // current destination.
        assertEquals(5, bottomNav.getMenu().size());
        assertEquals(R.id.featureCompetitionNavGraph, bottomNav.getSelectedItemId());
        assertEquals(R.id.competitionListFragment,
                Navigation.findNavController(host, R.id.navHostFragment).getCurrentDestination().getId());
    }

    @Test
    public void splashShowsTheAdAfterThePickedCountryAndSendsTheCountry() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(launcherActivity(), launcherIntent()).setup();
        // The interstitial stand-in loads, then the country picker opens over the splash.
        waitFor("the country picker", () -> pickers(controller.get()).size() == 1);
        // A rotation brings the shown picker back, and the new splash opens its own over it.
        Activity splash = controller.recreate().get();
        // After recreate, the manager holds two pickers: the restored one and the one the new
        // splash opened. Index 1 in getFragments order is taken as the new one.
        CountryPicker picker = waitFor("the new splash's picker", () -> pickers(splash).size() == 2 ? pickers(splash).get(1) : null);
        RecyclerView countries = waitFor("the countries", () -> {
            RecyclerView list = picker.requireView().findViewById(R.id.rvCountries);
            return list.getChildCount() > 0 ? list : null;
        });
        ((EditText) picker.requireView().findViewById(R.id.etSearch)).setText("bra");
        waitFor("the filtered list", () -> countries.getChildCount() == 1);
        countries.getChildAt(0).performClick();

        // The ad is shown and dismissed, then the app goes on to NavHostActivity.
        Intent next = waitFor("the next screen", () -> shadowOf(splash).getNextStartedActivity());
        assertEquals(NavHostActivity.class.getName(), next.getComponent().getClassName());
        // AppSettings now records the interstitial as shown.
        assertTrue(koin(AppSettings.class).isInterstitialShown());
        // The country reaches the server asynchronously, so the server's settings are polled until
        // the picked country appears.
        waitFor("the country on the server", () -> "BRAZIL".equals(
                StartTestSupport.serverState().optJSONObject("settings").optString("country")));
        assertTrue(StartTestSupport.serverState().getJSONObject("settings").getBoolean("notifications")); // session sync
    }

    private static List<CountryPicker> pickers(Activity splash) {
        List<CountryPicker> pickers = new ArrayList<>();
        // Collects every CountryPicker in the activity's fragment manager, in the manager's order.
        for (Fragment f : ((FragmentActivity) splash).getSupportFragmentManager().getFragments()) {
            if (f instanceof CountryPicker) pickers.add((CountryPicker) f);
        }
        return pickers;
    }

    private static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity finds the activity registered for the launcher intent, and the intent is
        // then made explicit with its class name.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        return main.setClassName(app, launcher.activityInfo.name);
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> launcherActivity() throws ClassNotFoundException {
        // Loads the launcher's class by the name resolved above, so Robolectric can build it
        // without the test naming the class.
        return (Class<Activity>) Class.forName(launcherIntent().getComponent().getClassName());
    }
}
