/*
 * Drives the game detail screen under Robolectric. Each test opens a game through
 * NavigationActions on a newly started NavHostActivity. It reads the expected values from the
 * server's JSON for the same paths, then waits until the screen's text shows them. The helpers
 * walk the view tree: texts gathers the text of every visible TextView, find locates a TextView by
 * exact text, and click taps that text's parent. screen reads the destination shown by the
 * navigation host, and current reads the fragment in the game screen's own tab container. Both go
 * through host, so open must run first; favourite toggles are checked against serverState rather
 * than the UI.
 */
package app.scores.feature.game;

import static football.livescore.stream.StartTestSupport.koin;
import static football.livescore.stream.StartTestSupport.server;
import static football.livescore.stream.StartTestSupport.serverState;
import static football.livescore.stream.StartTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.scores.feature.game.presentation.game.GameFragment;
import app.scores.feature.player.presentation.main.PlayerFragment;
import app.scores.feature.tables.presentation.detail.TableFragment;
import football.livescore.stream.R;
import football.livescore.stream.StartTestSupport;
import football.livescore.stream.data.db.AppDatabase;
import football.livescore.stream.featured.store.NavDirectionsDispatcher;
import football.livescore.stream.featured.store.NavigationActions;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;

/** The game screen as a row click opens it (NavigationActions -> GameFragment and its tabs), on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    /**
     * Replaced by every call to open; each view helper reads through it, so using them before open
     * throws a NullPointerException.
     */
    private NavHostActivity host;

    /** Robolectric keeps the app's statics, its database among them: no league an earlier test stored. */
    @Before
    public void loadGameModules() throws Exception {
        StartTestSupport.loadGameModules();
        AppDatabase db = AppDatabase.Companion.getInstance();
        // The database may not exist yet, hence the null check; clearAllTables runs on a worker
        // thread because Room rejects it on the main thread, and get() blocks until the tables are
        // empty.
        if (db != null) Executors.newSingleThreadExecutor().submit(db::clearAllTables).get();
    }

    @After
    public void stopApp() {
        StartTestSupport.stopApp();
    }

    @Test
    public void finishedGameOpensWithItsScoreAndEvents() throws Exception {
        JSONObject f = server("v1/fixtures/overview/1007").getJSONObject("data");
        // The header shows the score with spaces around the colon: home 2 and away 0 give "2 : 0",
        // the text the heart test waits for on the same game.
        String score = f.getInt("goalsHomeTeam") + " : " + f.getInt("goalsAwayTeam");
        View game = open(1007);
        waitFor("the score", () -> texts(game).contains(score));
        assertTrue(texts(game).contains(string(R.string.game_status_finished)));
        // null selects the tab shown first; the wait ends once the text 35' appears there, and all
        // of that tab's texts are returned.
        List<String> summary = tab(null, "35'");
        JSONObject goal = f.getJSONArray("events").getJSONObject(0);
        assertTrue(summary.contains(goal.getString("player")));
        // The halftime string from the server is expected verbatim among the summary's texts.
        assertTrue(summary.contains(f.getJSONObject("score").getString("halftime")));
    }

    @Test
    public void eachTabShowsTheServersDataForTheGame() throws Exception {
        JSONObject f = server("v1/fixtures/overview/1010").getJSONObject("data");
        JSONObject meeting = server("v1/fixtures/1010/h2h").getJSONObject("data").getJSONArray("items").getJSONObject(0);
        JSONObject odds = server("v1/fixtures/1010/odds").getJSONObject("data").getJSONArray("items").getJSONObject(0);
        // The first lineups entry is an object keyed by the home team's name; its startXI and
        // coach are checked on the Lineups tab.
        JSONObject home = f.getJSONArray("lineups").getJSONObject(0).getJSONObject(f.getJSONObject("homeTeam").getString("team_name"));
        JSONObject table = server("v1/standings/league/" + f.getInt("league_id")).getJSONObject("data");
        String firstTeam = table.getJSONArray("standings").getJSONArray(0).getJSONObject(0).getString("teamName");
        JSONObject live = server("v1/fixtures/1010/standings").getJSONObject("data").getJSONArray("items").getJSONObject(0);
        open(1010);
        // Head-to-head scores appear without spaces, as "h:a"; the wait is on the first meeting's
        // score, then its home team's name must be on the same tab.
        assertTrue(tab(R.string.filter_h2h, meeting.getInt("goalsHomeTeam") + ":" + meeting.getInt("goalsAwayTeam"))
                .contains(meeting.getJSONObject("homeTeam").getString("team_name")));
        // Only the label is waited for; no statistic value is compared.
        tab(R.string.filter_stats, "Shots on Goal");
        assertTrue(tab(R.string.filter_lineups, home.getJSONArray("startXI").getJSONObject(0).getString("player")).contains(home.getString("coach")));
        tab(R.string.filter_standings, firstTeam); // a live game opens its standings on the Live table
        // The live table row shows goals and missed as "goals:missed".
        assertTrue(texts(current().requireView()).contains(live.getInt("goals") + ":" + live.getInt("missed")));
        leagueTables(table); // its league not stored: the Tables tab was never opened
        click(current().requireView(), string(R.string.filter_form));
        // equals rather than contains: the form container must hold exactly one text, "5", and
        // nothing else.
        waitFor("the last-5 chip alone", () -> texts(current().requireView().findViewById(R.id.llFormContainer)).equals(Arrays.asList("5")));
        // Waiting for the second bookmaker's name makes sure the rows past the first have been
        // drawn before the first bookmaker's row is checked.
        String second = server("v1/fixtures/1010/odds").getJSONObject("data").getJSONArray("items").getJSONObject(1).getString("bookmaker_name");
        List<String> winner = tab(R.string.filter_odds, second); // one row per bookmaker
        assertTrue(winner.contains(odds.getString("bookmaker_name")));
        assertTrue(winner.contains(odd(odds, "Match Winner", "Home")));
        // Switches the odds market; the wait then looks for the first bookmaker's Away odd within
        // the Home/Away bet.
        click(((ViewGroup) current().requireView()), string(R.string.odd_label_home_away));
        String away = odd(odds, "Home/Away", "Away");
        waitFor("the home/away odds", () -> texts(current().requireView()).contains(away));
    }

    @Test
    public void heartAndTeamStarToggleFavouritesOnTheServer() throws Exception {
        View game = open(1007);
        waitFor("the game", () -> texts(game).contains("2 : 0"));
        // The heart lives on the activity's toolbar, not inside the game view, so it is found
        // through host.
        host.findViewById(R.id.favoriteButton).performClick();
        waitFor("the game among the favourites", () -> favourites("fixture").contains("1007"));
        // the heart's answer reaches the screen before the second tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.findViewById(R.id.favoriteButton).performClick();
        waitFor("the game no longer among the favourites", () -> !favourites("fixture").contains("1007"));
        // The home team's star sits inside the game view. favourites returns the array's JSON
        // text, so the check that follows is a substring test on that text.
        game.findViewById(R.id.ivHomeIsFeatured).performClick();
        waitFor("the home team among the favourites", () -> favourites("team").contains("11"));
    }

    @Test
    public void aGameThatFailsToLoadShowsItsErrorAndIgnoresTheHeart() throws Exception {
        View game = open(4040); // not on the server
        // isShown needs the view and all its ancestors to be visible.
        waitFor("the error", () -> game.findViewById(R.id.llErrorAnimation).isShown());
        host.findViewById(R.id.favoriteButton).performClick();
        // One second of main-looper time lets any reaction to the tap run before the server's
        // favourites are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(favourites("fixture").contains("4040"));
    }

    @Test
    public void scheduledGameHasNoStatsOrLineupsTabAndOpensStandingsOnOverall() throws Exception {
        // The league table is read through the overview's league_id before the game is opened, so
        // both come from the same answers.
        JSONObject table = server("v1/standings/league/" + server("v1/fixtures/overview/1012").getJSONObject("data").getInt("league_id")).getJSONObject("data");
        View game = open(1012);
        // Waiting for the H2H title first means the tab row has been drawn; without it, the two
        // absence checks below would pass on an empty view.
        waitFor("the tabs", () -> texts(game).contains(string(R.string.filter_h2h)));
        assertFalse(texts(game).contains(string(R.string.filter_stats)));
        assertFalse(texts(game).contains(string(R.string.filter_lineups)));
        // For a scheduled game, the Standings tab is expected to open on the Overall part, so the
        // overall goals appear without tapping a chip.
        tab(R.string.filter_standings, goals(table, "all"));
        leagueTables(table);
    }

    /** The Standings tab's Overall, Home, Away and Top scorers chips each show the league's own table. */
    private void leagueTables(JSONObject table) throws Exception {
        // Each pair holds the key of the part in the standings row and the title of the chip that
        // shows it; the loop taps the chip, then waits for the first team's goals in that part.
        for (String[] chip : new String[][] {{"all", string(R.string.filter_overall)}, {"home", string(R.string.filter_home)}, {"away", string(R.string.filter_away)}}) {
            click(current().requireView(), chip[1]);
            String goals = goals(table, chip[0]);
            waitFor(chip[1] + " " + goals, () -> texts(current().requireView()).contains(goals));
        }
        click(current().requireView(), string(R.string.filter_top_scorers));
        // The first entry of topScorers is expected in the Top scorers view.
        String scorer = table.getJSONArray("topScorers").getJSONObject(0).getString("player_name");
        waitFor("the top scorers", () -> texts(current().requireView()).contains(scorer));
    }

    /** The first team's goals for and against in the league table's overall/home/away part, as a row shows them. */
    private static String goals(JSONObject table, String part) throws Exception {
        // standings[0][0] is the first row of the first group; part is "all", "home" or "away".
        // For example, goalsFor 30 and goalsAgainst 12 give "30:12".
        JSONObject row = table.getJSONArray("standings").getJSONArray(0).getJSONObject(0).getJSONObject(part);
        return row.getInt("goalsFor") + ":" + row.getInt("goalsAgainst");
    }

    @Test
    public void lineupPlayerAndLeagueRowOpenTheirScreens() throws Exception {
        JSONObject f = server("v1/fixtures/overview/1010").getJSONObject("data");
        String player = f.getJSONArray("lineups").getJSONObject(0).getJSONObject(f.getJSONObject("homeTeam").getString("team_name"))
                .getJSONArray("startXI").getJSONObject(0).getString("player");
        open(1010);
        tab(R.string.filter_lineups, player);
        // Here the player's TextView itself is tapped, not its parent as click does.
        find(current().requireView(), player).performClick();
        waitFor("the player screen", () -> screen() instanceof PlayerFragment);
        host.getOnBackPressedDispatcher().onBackPressed();
        // The game's view is fetched again after going back rather than reusing an older
        // reference.
        View game = waitFor("the game again", () -> screen() instanceof GameFragment ? screen().getView() : null);
        ((ViewGroup) game.findViewById(R.id.content_recycler_view)).getChildAt(0).performClick();
        String league = f.getJSONObject("league").getString("name"); // the tables tab was never opened
        // The TableFragment's view can still be null right after navigation, so it is checked
        // before its texts are read.
        waitFor("the league's table", () -> screen() instanceof TableFragment && screen().getView() != null && texts(screen().getView()).contains(league));
    }

    private Fragment screen() {
        // This is the navigation host's primary navigation fragment, the destination now shown;
        // callers test its type, since it changes as screens switch.
        return host.getSupportFragmentManager().findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View open(int gameId) {
        // Every call starts a fresh activity and replaces host.
        host = StartTestSupport.startNavHost(new Intent(RuntimeEnvironment.getApplication(), NavHostActivity.class));
        NavigationActions.navigateToMatchDetail(koin(NavDirectionsDispatcher.class), gameId, false);
        // The wait ends only when the shown destination is a GameFragment with a view, and that
        // view is returned.
        return waitFor("the game screen", () -> screen() instanceof GameFragment ? screen().getView() : null);
    }

    /** Selects the tab (null: the one shown first) and waits until it shows the text; returns all it shows. */
    private List<String> tab(Integer title, String shows) {
        // Tab titles are found inside content_recycler_view and tapped through click, which
        // targets the title's parent.
        if (title != null) click(host.findViewById(R.id.content_recycler_view), string(title));
        return waitFor("the tab showing " + shows, () -> {
            Fragment tab = current();
            // The tab container may be empty, or its fragment viewless, while tabs are swapped;
            // returning null keeps the wait polling.
            List<String> t = tab == null || tab.getView() == null ? null : texts(tab.getView());
            return t != null && t.contains(shows) ? t : null;
        });
    }

    private Fragment current() {
        // This looks up the tab container by id on the activity, which is separate from
        // navHostFragment used by screen.
        return host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    private static String odd(JSONObject bookmaker, String market, String value) throws Exception {
        // Every bet is scanned, but the inner loop runs only for the bet whose label_name equals
        // the market. For "Match Winner" and "Home", it returns the odd string of the first value
        // equal to "Home".
        for (int i = 0; i < bookmaker.getJSONArray("bets").length(); i++) {
            JSONObject bet = bookmaker.getJSONArray("bets").getJSONObject(i);
            for (int j = 0; market.equals(bet.getString("label_name")) && j < bet.getJSONArray("values").length(); j++) {
                JSONObject v = bet.getJSONArray("values").getJSONObject(j);
                if (value.equals(v.getString("value"))) return v.getString("odd");
            }
        }
        // When nothing matches, the test fails with the market and value it searched for.
        throw new AssertionError(market + " " + value);
    }

    private static String favourites(String kind) {
        try {
            // The array's JSON text is returned, so callers test membership with String.contains.
            return serverState().getJSONObject("favourites").getJSONArray(kind).toString();
        } catch (Exception e) {
            // The JSONException is wrapped so the lambdas passed to waitFor need not declare
            // checked exceptions.
            throw new AssertionError(e);
        }
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Clicks the chip whose title is the text. */
    private static void click(View root, String text) {
        // The wait lasts until the text exists anywhere under root; the tap then goes to the
        // text's parent view, not to the TextView.
        View chip = waitFor("the " + text + " chip", () -> find(root, text));
        ((View) chip.getParent()).performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares characters, so styled CharSequence text matches too; the search
        // is depth first and returns the first match in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Every text shown under the view. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // An invisible or gone view contributes nothing, and neither do its children, so hidden
        // tabs add no text.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
