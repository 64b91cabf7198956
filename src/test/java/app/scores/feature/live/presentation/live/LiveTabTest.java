package app.scores.feature.live.presentation.live;

import static football.livescore.stream.StartTestSupport.server;
import static football.livescore.stream.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.live.constants.IntIds;
import app.scores.feature.ListsTestSupport;
import app.scores.feature.live.presentation.live.adapter.LiveAdapter;
import app.ui.list.ListItem;
import football.livescore.stream.R;
import football.livescore.stream.StartTestSupport;
import football.livescore.stream.featured.model.AppGameBriefModel;
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel;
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
        RecyclerView list = waitFor("the live games", () -> {
            RecyclerView rv = host.findViewById(IntIds.SECOND_ID);
            return rv != null && rv.getChildCount() > 0 ? rv : null;
        });
        Map<Integer, String> expected = new LinkedHashMap<>();
        JSONArray live = server("v1/fixtures/live").getJSONObject("data").getJSONArray("items");
        for (int i = 0; i < live.length(); i++) {
            JSONObject f = live.getJSONObject(i);
            expected.merge(f.getInt("league_id"), " " + f.getInt("fixture_id"), String::concat);
        }
        assertEquals(expected.toString(), leaguesAndGames(((LiveAdapter) list.getAdapter()).getItems()));
        assertEquals(View.GONE, host.findViewById(IntIds.FIRST_ID).getVisibility());

        // Taps within 600 ms of the clock's start are debounced away (ActionDebouncer).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(1).findViewById(R.id.viewTapZone).performClick();
        NavBackStackEntry game = waitFor("the game screen", () -> {
            NavBackStackEntry e = navHost(host).getNavController().getCurrentBackStackEntry();
            boolean shown = !(navHost(host).getChildFragmentManager().getPrimaryNavigationFragment() instanceof LiveListFragment);
            return e.getDestination().getId() == R.id.gameFragment && shown ? e : null;
        });
        assertEquals(live.getJSONObject(0).getInt("fixture_id"), game.getArguments().getInt("id"));

        // Back on the tab with no live game now: its empty state instead of the list.
        ListsTestSupport.post("debug/state?appId=" + ListsTestSupport.appId() + "&noLive=1", "");
        navHost(host).getNavController().popBackStack();
        waitFor("the empty state", () -> {
            View empty = host.findViewById(IntIds.FIRST_ID);
            return empty != null && empty.getVisibility() == View.VISIBLE;
        });
        assertEquals(0, ((RecyclerView) host.findViewById(IntIds.SECOND_ID)).getAdapter().getItemCount());
    }

    private static NavHostFragment navHost(NavHostActivity host) {
        return (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
    }

    /** {leagueId= gameId gameId, ...} in list order. */
    private static String leaguesAndGames(List<ListItem> items) {
        Map<Integer, String> shown = new LinkedHashMap<>();
        int league = 0;
        for (ListItem item : items) {
            if (item instanceof AppSlimCountryCompetitionTitleModel) {
                league = ((AppSlimCountryCompetitionTitleModel) item).getLeagueId();
                shown.put(league, "");
            } else {
                shown.merge(league, " " + ((AppGameBriefModel) item).getDomainModel().getId(), String::concat);
            }
        }
        return shown.toString();
    }
}
