/*
 * Hearts every game row bound on the Live tab, then checks that the My games tab lists those games
 * by league. It then checks that a row opens its game and that a row's heart removes one game from
 * both the tab and the server. Last, the trash clears everything only after the dialog's yes. The
 * expected map hearted is edited in step with each action, while serverFixtures reads the server's
 * fixture favourites to confirm each change reached it.
 */
package app.scores.feature.mygames.presentation.list;

import static app.scores.feature.ListsTestSupport.leaguesAndGames;
import static app.scores.feature.ListsTestSupport.waitForScreen;
import static football.livescore.stream.StartTestSupport.serverState;
import static football.livescore.stream.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.live.constants.IntIds;
import app.scores.feature.ListsTestSupport;
import app.scores.feature.live.presentation.live.adapter.LiveAdapter;
import app.scores.feature.mygames.presentation.list.adapter.GameListAdapter;
import app.ui.list.ListItem;
import football.livescore.stream.R;
import football.livescore.stream.StartTestSupport;
import football.livescore.stream.featured.model.AppGameBriefModel;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;

/** My games: the games hearted on the Live tab, by league; a row opens the game, its heart removes it; the trash clears all once confirmed. */
@RunWith(RobolectricTestRunner.class)
public class MyGamesTabTest {

    @Test
    public void heartedGamesAppearByLeagueAndClearAllConfirmedEmptiesTheTabAndTheServer() throws Exception {
        NavHostActivity host = ListsTestSupport.openTab(R.id.featureLiveNavGraph);
        RecyclerView live = ListsTestSupport.waitForRows(host, IntIds.SECOND_ID);
        // Only the first getChildCount items have bound rows that can be tapped, so the
        // expectations cover just that prefix; child i is taken to match item i.
        List<ListItem> liveItems = ((LiveAdapter) live.getAdapter()).getItems().subList(0, live.getChildCount());
        for (int i = 0; i < liveItems.size(); i++) {
            if (liveItems.get(i) instanceof AppGameBriefModel) live.getChildAt(i).findViewById(R.id.ivFeatured).performClick();
        }
        Map<Integer, TreeSet<Integer>> hearted = leaguesAndGames(liveItems);
        hearted.values().removeIf(Set::isEmpty); // a league title row shown without its games
        // rows counts every game plus one title per league: two leagues with 3 and 1 games give 4
        // games and 6 rows.
        int games = hearted.values().stream().mapToInt(Set::size).sum(), rows = games + hearted.size();
        waitFor("the server's favourites", () -> serverFixtures().length() == games);

        ((BottomNavigationView) host.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.featureMyGamesNavGraph);
        // Waiting for exactly rows items also rules out a partly loaded list.
        RecyclerView list = waitFor("my games", () -> {
            RecyclerView rv = host.findViewById(R.id.rvMyGames);
            return rv != null && items(rv).size() == rows ? rv : null;
        });
        assertEquals(hearted, leaguesAndGames(items(list)));
        assertEquals(View.VISIBLE, host.findViewById(R.id.toolbarMyGamesTrash).getVisibility());

        // A row opens its game; back on the tab, its heart takes the game off the tab and the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Item 0 is the first league's title, so item 1 is its first game.
        int first = ((AppGameBriefModel) items(list).get(1)).getDomainModel().getId();
        list.getChildAt(1).findViewById(R.id.viewTapZone).performClick();
        assertEquals(first, waitForScreen(host, R.id.gameFragment, MyGamesListFragment.class).getArguments().getInt("id"));
        ListsTestSupport.navHost(host).getNavController().popBackStack();
        RecyclerView back = waitFor("my games again", () -> {
            RecyclerView rv = host.findViewById(R.id.rvMyGames);
            return rv != null && items(rv).size() == rows ? rv : null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        back.getChildAt(1).findViewById(R.id.ivFeatured).performClick();
        // The game is removed from every league's set because its league is not tracked here;
        // leagues left empty are then dropped to match the list.
        hearted.values().forEach(ids -> ids.remove(first));
        hearted.values().removeIf(Set::isEmpty);
        // The wait ends only when both the list and the server show exactly one game fewer.
        waitFor("the row gone", () -> hearted.equals(leaguesAndGames(items(back))) && serverFixtures().length() == games - 1);

        // Answering no must leave both the list and the server unchanged.
        clearAll(host, R.id.tvButtonNo);
        assertEquals(hearted, leaguesAndGames(items(back)));
        assertEquals(games - 1, serverFixtures().length());

        clearAll(host, R.id.tvButtonYes);
        // Once the tab is cleared, the list is empty and the empty-state animation is visible.
        waitFor("the empty tab", () -> items(back).isEmpty() && host.findViewById(R.id.llErrorAnimation).getVisibility() == View.VISIBLE);
        assertEquals(0, serverFixtures().length());
        assertEquals(View.GONE, host.findViewById(R.id.toolbarMyGamesTrash).getVisibility());
    }

    @After
    public void stopApp() {
        StartTestSupport.stopApp();
    }

    /** Toolbar trash, then the confirm dialog's yes or no. */
    private static void clearAll(NavHostActivity host, int answer) {
        host.findViewById(R.id.toolbarMyGamesTrash).performClick();
        // getLatestDialog returns the most recently created dialog, polled until one exists.
        Dialog dialog = waitFor("the confirm dialog", ShadowDialog::getLatestDialog);
        dialog.findViewById(answer).performClick();
        // Waiting for the dismissal keeps the next assertions from reading state before the answer
        // has been handled.
        waitFor("the dialog closed", () -> !dialog.isShowing());
    }

    private static List<ListItem> items(RecyclerView list) {
        return ((GameListAdapter) list.getAdapter()).getItems();
    }

    private static JSONArray serverFixtures() {
        try {
            // A JSONException is rethrown as an AssertionError so the helper can be used inside
            // waitFor lambdas.
            return serverState().getJSONObject("favourites").getJSONArray("fixture");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
