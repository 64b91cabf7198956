/*
 * Checks the Live tab against the server's v1/fixtures/live answer in one sequence. The sequence
 * covers the list's grouping by league, a league row opening its table, and a game row opening the
 * game. It then checks the empty state once the server reports no live games, and the settings
 * button. Each navigation is confirmed through ListsTestSupport.waitForScreen, whose returned
 * back-stack entry carries the opened id in its arguments. IntIds.SECOND_ID is read as the list
 * and IntIds.FIRST_ID as the empty-state view.
 */
package app.scores.feature.live.presentation.live;

import static app.scores.feature.ListsTestSupport.leaguesAndGames;
import static app.scores.feature.ListsTestSupport.waitForScreen;
import static football.livescore.stream.StartTestSupport.server;
import static football.livescore.stream.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.live.constants.IntIds;
import app.scores.feature.ListsTestSupport;
import app.scores.feature.live.presentation.live.adapter.LiveAdapter;
import app.scores.feature.tables.presentation.detail.TableFragment;
import football.livescore.stream.R;
import football.livescore.stream.StartTestSupport;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;

/** The Live tab: GET v1/fixtures/live through LiveListViewModel, grouped by league; a row opens the game. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {

    @After
    public void stopApp() {
        StartTestSupport.stopApp();
    }

    @Test
    public void showsTheLiveGamesUnderTheirLeaguesARowOpensTheGameAndNoneShowsTheEmptyState() throws Exception {
        NavHostActivity host = ListsTestSupport.openTab(R.id.featureLiveNavGraph);
        RecyclerView list = ListsTestSupport.waitForRows(host, IntIds.SECOND_ID);
        // Map and set equality ignore order, so the check covers which games sit under which
        // league, not the order they are shown in.
        Map<Integer, TreeSet<Integer>> expected = new TreeMap<>();
        JSONArray live = server("v1/fixtures/live").getJSONObject("data").getJSONArray("items");
        for (int i = 0; i < live.length(); i++) {
            JSONObject f = live.getJSONObject(i);
            expected.computeIfAbsent(f.getInt("league_id"), l -> new TreeSet<>()).add(f.getInt("fixture_id"));
        }
        assertEquals(expected, leaguesAndGames(((LiveAdapter) list.getAdapter()).getItems()));
        // While live games exist, the empty-state view stays gone.
        assertEquals(View.GONE, host.findViewById(IntIds.FIRST_ID).getVisibility());

        // A league's title row opens that league's table (its name, its standings); back returns to the list.
        String league = live.getJSONObject(0).getJSONObject("league").getString("name");
        // Child 0 is the first league's title row, so the expected table id is the league_id of
        // the first live item.
        list.getChildAt(0).performClick();
        assertEquals(live.getJSONObject(0).getInt("league_id"),
                waitForScreen(host, R.id.tableFragment, LiveListFragment.class).getArguments().getInt("id"));
        waitFor("its title", () -> league.contentEquals(((TextView) host.findViewById(R.id.toolbarTitle)).getText()));
        // The table's rows must load before going back, so the back press leaves a fully shown
        // screen.
        ListsTestSupport.waitForRows(host, R.id.rvItems);
        host.getOnBackPressedDispatcher().onBackPressed();
        waitForScreen(host, R.id.liveListFragment, TableFragment.class);
        // The list is looked up again after going back rather than reusing the old reference.
        list = ListsTestSupport.waitForRows(host, IntIds.SECOND_ID);

        // Child 1 is taken to be the first game under that league, which must be the first live
        // item for the id check to hold.
        list.getChildAt(1).findViewById(R.id.viewTapZone).performClick();
        assertEquals(live.getJSONObject(0).getInt("fixture_id"),
                waitForScreen(host, R.id.gameFragment, LiveListFragment.class).getArguments().getInt("id"));

        // Back on the tab with no live game now: its empty state instead of the list.
        ListsTestSupport.post("debug/state?appId=" + ListsTestSupport.appId() + "&noLive=1", "");
        ListsTestSupport.navHost(host).getNavController().popBackStack();
        waitFor("the empty state", () -> {
            View empty = host.findViewById(IntIds.FIRST_ID);
            return empty != null && empty.getVisibility() == View.VISIBLE;
        });
        // The empty state is shown together with an adapter holding zero items, not just a hidden
        // list.
        assertEquals(0, ((RecyclerView) host.findViewById(IntIds.SECOND_ID)).getAdapter().getItemCount());

        // The toolbar's settings button opens settings.
        host.findViewById(R.id.toolbarSettings).performClick();
        waitForScreen(host, R.id.settingsFragment, LiveListFragment.class);
    }
}
