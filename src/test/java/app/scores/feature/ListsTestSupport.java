/*
 * Helpers for the live, my games and my teams list tests: open a bottom-nav tab with its Koin
 * modules present, post to the backend as this install, wait for rows or for a destination, and
 * group a list's items by league. openTab goes first, since it loads the modules and starts
 * NavHostActivity, which the waiting helpers then read. post and appId use the Koin graph of the
 * running app and the base URL in footscore.backend.url.
 */
package app.scores.feature;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.RuntimeEnvironment;

import app.di.MyGamesListModule;
import app.di.MyGamesViewModelModule;
import app.di.RepositoryModule;
import app.live.di.LiveServiceKt;
import app.live.di.LiveUseCasesKt;
import app.live.di.LiveViewModelKt;
import app.scores.feature.live.presentation.live.LiveAnalyticsKt;
import app.scores.feature.live.presentation.live.LiveListViewModel;
import app.scores.feature.mygames.presentation.list.ListWarmup;
import app.scores.feature.mygames.presentation.list.MyGamesListViewModel;

import app.settings.contract.AppSettings;
import app.ui.list.ListItem;
import football.livescore.stream.R;
import football.livescore.stream.StartTestSupport;
import football.livescore.stream.featured.model.AppGameBriefModel;
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;
import kotlin.jvm.internal.Reflection;

/** For the list tabs' tests (live, my games, my teams). */
public final class ListsTestSupport {
    private ListsTestSupport() {}

    /**
     * Starts NavHostActivity and selects a bottom-nav tab (the id of the tab's nested graph). The
     * game and settings screens (other areas') come up blank: these tests check that the tab navigates there.
     */
    public static NavHostActivity openTab(int tabGraphId) {
        // Modules go in before the activity starts, so the tab's view models resolve when the tab
        // first asks for them.
        loadTabModules();
        NavHostActivity host = StartTestSupport.startNavHost(new Intent(RuntimeEnvironment.getApplication(), NavHostActivity.class));
        // The current factory is kept, so every fragment other than the game and settings screens
        // is still made as before.
        FragmentFactory factory = host.getSupportFragmentManager().getFragmentFactory();
        host.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                // Class names ending in .GameFragment or .SettingsFragment get an empty Fragment;
                // the factory only affects fragments created after it is set.
                return className.matches(".*\\.(Game|Settings)Fragment") ? new Fragment() : factory.instantiate(classLoader, className);
            }
        });
        ((BottomNavigationView) host.findViewById(R.id.bottomNav)).setSelectedItemId(tabGraphId);
        return host;
    }

    /** Tab module loaders run once per process, Koin once per test: reloads the tabs' modules where missing. */
    private static void loadTabModules() {
        LiveAnalyticsKt.init();
        ListWarmup.warmUp();
        Koin koin = GlobalContext.INSTANCE.get();
        // A resolvable LiveListViewModel means the live modules are already in this Koin, so they
        // are loaded only when the lookup gives null and never twice in one test.
        if (koin.getOrNull(Reflection.getOrCreateKotlinClass(LiveListViewModel.class), null, null) == null) {
            GlobalContextExtKt.loadKoinModules(Arrays.asList(LiveServiceKt.getLiveModule(), LiveViewModelKt.getViewModelModule(),
                    LiveUseCasesKt.getLiveUseCaseModule()));
        }
        // The same check, keyed on MyGamesListViewModel, for the my games modules.
        if (koin.getOrNull(Reflection.getOrCreateKotlinClass(MyGamesListViewModel.class), null, null) == null) {
            GlobalContextExtKt.loadKoinModules(Arrays.asList(RepositoryModule.getModule(), MyGamesViewModelModule.getModule(),
                    MyGamesListModule.getModule()));
        }
    }

    /** POST (form body) to the stand-in server as this install. */
    public static void post(String path, String form) throws Exception {
        // The path is appended to the base URL exactly as given.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("footscore.backend.url") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The Application-ID header carries this install's app id from AppSettings, so the server
        // applies the change to the app under test.
        c.setRequestProperty("Application-ID", appId());
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Any status but 200 fails the test, naming the path and the status.
        if (c.getResponseCode() != 200) throw new AssertionError(path + " answered " + c.getResponseCode());
    }

    public static String appId() {
        return StartTestSupport.koin(AppSettings.class).getAppId();
    }

    /** Waits until the list with this id shows rows. */
    public static RecyclerView waitForRows(NavHostActivity host, int listId) {
        return StartTestSupport.waitFor("rows in list " + listId, () -> {
            RecyclerView rv = host.findViewById(listId);
            // Null keeps the wait going until the view exists and has a laid-out child.
            return rv != null && rv.getChildCount() > 0 ? rv : null;
        });
    }

    public static NavHostFragment navHost(NavHostActivity host) {
        return (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
    }

    /** Waits until the app shows the destination and the screen it left is gone; its back stack entry. */
    public static NavBackStackEntry waitForScreen(NavHostActivity host, int destinationId, Class<?> left) {
        return StartTestSupport.waitFor("screen " + destinationId, () -> {
            NavBackStackEntry e = navHost(host).getNavController().getCurrentBackStackEntry();
            // The old screen must be gone too: while the primary navigation fragment is still of
            // the class being left, the new back stack entry is not returned.
            boolean shown = !left.isInstance(navHost(host).getChildFragmentManager().getPrimaryNavigationFragment());
            return e.getDestination().getId() == destinationId && shown ? e : null;
        });
    }

    /** {leagueId=[gameId, ...], ...} as a list shows them under their league title rows. */
    public static Map<Integer, TreeSet<Integer>> leaguesAndGames(List<ListItem> items) {
        // Sorted map and sets make the result compare equal whatever the order within the list;
        // for example title 5, games 10 and 9, title 3, game 7 give {3=[7], 5=[9, 10]}.
        Map<Integer, TreeSet<Integer>> shown = new TreeMap<>();
        int league = 0;
        for (ListItem item : items) {
            if (item instanceof AppSlimCountryCompetitionTitleModel) {
                league = ((AppSlimCountryCompetitionTitleModel) item).getLeagueId();
                shown.put(league, new TreeSet<>());
            } else {
                shown.get(league).add(((AppGameBriefModel) item).getDomainModel().getId());
            }
        }
        return shown;
    }
}
