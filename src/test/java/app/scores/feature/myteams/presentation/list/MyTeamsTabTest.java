/*
 * Drives the My teams tab through its filters against v1/favourites?type=team. With no favourite
 * team, the tab shows its empty state and hides the filters. Otherwise TEAM is made a favourite
 * and the expected ids are rebuilt for each filter from the server's fixtures: timeline from today
 * on, yesterday, live now, and team view. For each filter, the test taps the chip and waits until
 * the headers and game ids match. The match is on strings: the three-argument shows renders the
 * list as "D<days> [ids]" or "T<name> [ids]" and stores that in last. The filter variant reports
 * last when the wait fails, so a mismatch shows what was seen.
 */
package app.scores.feature.myteams.presentation.list;

import static football.livescore.stream.StartTestSupport.server;
import static football.livescore.stream.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import app.scores.feature.ListsTestSupport;
import app.scores.feature.myteams.presentation.list.adapter.GameListAdapter;
import app.scores.feature.myteams.presentation.list.header.MyTeamHeaderModel;
import app.scores.feature.myteams.presentation.list.header.TimelineHeaderModel;
import app.ui.list.ListItem;
import football.livescore.stream.R;
import football.livescore.stream.StartTestSupport;
import football.livescore.stream.featured.model.AppGameBriefModel;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;
import kotlin.jvm.internal.Reflection;

/** The My teams tab: GET v1/favourites?type=team through MyTeamsListViewModel under its four filters. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamsTabTest {
    private static final int TEAM = 11; // stand-in data: games yesterday, live today and later

    /** The tab loads its modules once per process; Robolectric starts Koin again for each test. */
    @Before
    public void loadModules() {
        // The Koin lookup for GameListAdapter returns null when the tab's definitions are missing,
        // and only then is ModuleLoader run, so they are not declared twice.
        if (GlobalContext.INSTANCE.get().getOrNull(Reflection.getOrCreateKotlinClass(GameListAdapter.class), null, null) == null) {
            ModuleLoader.INSTANCE.invoke();
        }
        // Robolectric's Android clock starts in 1970; DateUtils.isToday (the Yesterday filter) reads it.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    @After
    public void stopApp() {
        StartTestSupport.stopApp();
    }

    @Test
    public void noFavouriteTeamShowsTheEmptyState() {
        NavHostActivity host = ListsTestSupport.openTab(R.id.featureMyTeamsNavGraph);
        waitFor("the empty state", () -> host.findViewById(R.id.llErrorAnimation) != null
                && host.findViewById(R.id.llErrorAnimation).getVisibility() == View.VISIBLE);
        // With no favourite team, the filter bar stays gone along with the list.
        assertEquals(View.GONE, host.findViewById(R.id.flFiltersView).getVisibility());
    }

    @Test
    public void eachFilterShowsItsGamesOfTheFavouriteTeamAndARowOpensTheGame() throws Exception {
        // The favourite is posted before the tab opens, so the first load already includes it.
        ListsTestSupport.post("v1/favourites", "type=team&entityId=" + TEAM);
        NavHostActivity host = ListsTestSupport.openTab(R.id.featureMyTeamsNavGraph);
        JSONObject favourites = server("v1/favourites?type=team").getJSONObject("data");
        JSONArray games = favourites.getJSONArray("fixtures");
        List<Integer> live = new ArrayList<>();
        JSONArray allLive = server("v1/fixtures/live").getJSONObject("data").getJSONArray("items");
        for (int i = 0; i < allLive.length(); i++) live.add(allLive.getJSONObject(i).getInt("fixture_id"));
        LocalDate today = LocalDate.now();
        TreeMap<Long, Integer> fromToday = new TreeMap<>();
        List<Integer> yesterday = new ArrayList<>(), liveNow = new ArrayList<>();
        for (int i = 0; i < games.length(); i++) {
            long ts = games.getJSONObject(i).getLong("event_timestamp");
            int id = games.getJSONObject(i).getInt("fixture_id");
            // Each fixture is placed by its date in the system zone: today or later goes to the
            // timeline, exactly one day back goes to Yesterday, and an id found in
            // v1/fixtures/live goes to Live.
            LocalDate day = Instant.ofEpochSecond(ts).atZone(ZoneId.systemDefault()).toLocalDate();
            // The key orders by time, then by id, and keeps games at the same second apart: ts
            // 1000 with id 7 gives 10000007, and dividing by 10_000 gets 1000 back. This holds
            // only while ids stay below 10000.
            if (!day.isBefore(today)) fromToday.put(ts * 10_000 + id, id);
            if (day.equals(today.minusDays(1))) yesterday.add(id);
            if (live.contains(id)) liveNow.add(id);
        }
        // The number of distinct dates among the timeline's games is the number of day headers
        // expected.
        long days = fromToday.keySet().stream().map(k -> Instant.ofEpochSecond(k / 10_000).atZone(ZoneId.systemDefault()).toLocalDate()).distinct().count();

        RecyclerView list = waitFor("the timeline", () -> shows(host, "D" + days, sorted(fromToday.values())));
        // The Yesterday and Live filters are expected to show games with no day headers, hence D0.
        shows(host, FilterType.Yesterday, "D0", sorted(yesterday));
        shows(host, FilterType.Live, "D0", sorted(liveNow));
        // The Teams filter expects one header with the first team's name and the first three
        // timeline ids in time order; order counts here, and at least three games are needed.
        shows(host, FilterType.Teams, "T" + favourites.getJSONArray("teams").getJSONObject(0).getString("name"), new ArrayList<>(fromToday.values()).subList(0, 3).toString());

        list.getChildAt(1).findViewById(R.id.viewTapZone).performClick();
        NavBackStackEntry game = ListsTestSupport.waitForScreen(host, R.id.gameFragment, MyTeamsListFragment.class);
        // Child 1, the first row after the timeline's first header, is expected to be the earliest
        // game from today on.
        assertEquals(fromToday.firstEntry().getValue().intValue(), game.getArguments().getInt("id"));

        // A live game that is no favourite opens with its heart off.
        ListsTestSupport.navHost(host).getNavController().popBackStack();
        waitFor("the tab again", () -> host.findViewById(R.id.llContainer));
        shows(host, FilterType.Live, "D0", sorted(liveNow));
        RecyclerView rows = host.findViewById(R.id.recyclerView);
        List<ListItem> items = ((GameListAdapter) rows.getAdapter()).getItems();
        int first = 0;
        while (!(items.get(first) instanceof AppGameBriefModel)) first++;
        rows.getChildAt(first).findViewById(R.id.viewTapZone).performClick();
        game = ListsTestSupport.waitForScreen(host, R.id.gameFragment, MyTeamsListFragment.class);
        assertTrue(liveNow.contains(game.getArguments().getInt("id")));
        // The game arguments carry isFeatured, which must be false here.
        assertFalse(game.getArguments().getBoolean("isFeatured"));
    }

    private static void shows(NavHostActivity host, FilterType filter, String headers, String games) {
        ViewGroup filters = host.findViewById(R.id.llContainer);
        for (int i = 0; i < filters.getChildCount(); i++) {
            // Filter chips are found by their tag; == works because enum constants are single
            // instances.
            if (filters.getChildAt(i).getTag() == filter) filters.getChildAt(i).performClick();
        }
        try {
            waitFor(filter + " " + headers + " " + games, () -> shows(host, headers, games));
        } catch (AssertionError e) {
            // On timeout, the failure compares the expected string with last, the list as last
            // seen, named by the filter.
            assertEquals(filter.toString(), headers + " " + games, last);
        }
    }

    /**
     * Written on every poll, so it holds the latest rendering or error message.
     */
    private static String last;

    /** The list once it shows these headers (D<n> = n day headers, T<name> = team header) and game ids. */
    private static RecyclerView shows(NavHostActivity host, String headers, String games) {
        RecyclerView rv = host.findViewById(R.id.recyclerView);
        // An empty list records the error message instead, so a failed wait shows why nothing was
        // listed.
        if (rv != null && rv.getChildCount() == 0) last = ((TextView) host.findViewById(R.id.tvErrorMessage)).getText().toString();
        if (rv == null || rv.getChildCount() == 0) return null;
        int days = 0;
        StringBuilder teams = new StringBuilder();
        List<Integer> shown = new ArrayList<>();
        for (ListItem item : ((GameListAdapter) rv.getAdapter()).getItems()) {
            if (item instanceof TimelineHeaderModel) days++;
            if (item instanceof MyTeamHeaderModel) teams.append("T").append(((MyTeamHeaderModel) item).getName());
            if (item instanceof AppGameBriefModel) shown.add(((AppGameBriefModel) item).getDomainModel().getId());
        }
        // Team headers take priority over the day count; the team view's ids keep list order,
        // while other views are sorted so only membership counts.
        String got = (teams.length() > 0 ? teams : "D" + days) + " " + (headers.startsWith("T") ? shown.toString() : sorted(shown));
        last = got;
        return got.equals(headers + " " + games) ? rv : null;
    }

    private static String sorted(java.util.Collection<Integer> ids) {
        List<Integer> l = new ArrayList<>(ids);
        // A null comparator sorts in natural order.
        l.sort(null);
        return l.toString();
    }
}
