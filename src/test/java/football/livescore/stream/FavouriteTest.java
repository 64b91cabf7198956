/*
 * Checks end to end, against the backend at footscore.backend.url, that marking a game as
 * favourite through FeaturedTracker reaches both the server's stored favourites and the my-games
 * badge on the bottom navigation, and that unmarking clears both. The test starts NavHostActivity,
 * takes the first fixture the server lists for today's UTC date, builds a FeaturedGame from that
 * JSON and toggles it through the tracker taken from Koin, blocking on the suspend call. After
 * each toggle it idles the main looper until the badge changes, then reads this install's state
 * from the server.
 */
package football.livescore.stream;

import static football.livescore.stream.StartTestSupport.koin;
import static football.livescore.stream.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.LocalDate;
import java.time.ZoneOffset;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import football.livescore.stream.domain.FeaturedTracker;
import football.livescore.stream.game.request.FeaturedGame;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The favourite hub: FeaturedTracker -> NavHostViewModel -> repository (DB + server) -> badge. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

    @After
    public void stopApp() {
        StartTestSupport.stopApp();
    }

    @Test
    public void favouriteAddedAndRemovedReachesTheServerAndTheMyGamesBadge() throws Exception {
        // The activity must be running before any toggle, since the badge checked below lives in
        // its bottom navigation.
        NavHostActivity host = StartTestSupport.startNavHost(new Intent(RuntimeEnvironment.getApplication(), NavHostActivity.class));
        // getOrCreateBadge hands back the badge already attached to the my-games tab if there is
        // one, so the test watches the same badge the app updates.
        BadgeDrawable badge = ((BottomNavigationView) host.findViewById(R.id.bottomNav)).getOrCreateBadge(R.id.featureMyGamesNavGraph);
        // LocalDate.toString gives the ISO form such as 2024-05-01. Item 0 is taken, so the server
        // must list at least one fixture for that date, or getJSONObject(0) throws.
        JSONObject f = StartTestSupport.server("v1/fixtures/all?date=" + LocalDate.now(ZoneOffset.UTC))
                .getJSONObject("data").getJSONArray("items").getJSONObject(0);
        int id = f.getInt("fixture_id");

        // Marking must report success. Then the badge shows 1, and the server's fixture favourites
        // hold exactly this id: for id 4007 the array text is [4007].
        assertTrue(toggle(game(f, true)));
        waitFor("the my-games badge", () -> badge.isVisible() && badge.getNumber() == 1);
        assertEquals("[" + id + "]", StartTestSupport.serverState().getJSONObject("favourites").getJSONArray("fixture").toString());

        // Unmarking the same fixture must hide the badge and leave the server's fixture favourites
        // empty.
        assertTrue(toggle(game(f, false)));
        waitFor("no my-games badge", () -> !badge.isVisible());
        assertEquals(0, StartTestSupport.serverState().getJSONObject("favourites").getJSONArray("fixture").length());
    }

    /**
     * Copies the fields the FeaturedGame constructor takes from one fixtures item. The featured
     * flag is the state wanted after the toggle, not the current one.
     */
    private static FeaturedGame game(JSONObject f, boolean featured) throws Exception {
        return new FeaturedGame(f.getInt("fixture_id"), f.getJSONObject("homeTeam").getInt("team_id"),
                f.getJSONObject("awayTeam").getInt("team_id"), f.getString("statusShort"), f.getLong("event_timestamp"),
                f.getInt("league_id"), featured);
    }

    /** The heart on a game row, with the game's new state: true when the repository call succeeded. */
    private static boolean toggle(FeaturedGame game) throws InterruptedException {
        FeaturedTracker tracker = koin(FeaturedTracker.class);
        // runBlocking lets Java call the suspend updateFeatured. Its Object result is cast to
        // Boolean.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tracker.updateFeatured(game, c));
    }
}
