/*
 * Drives the Tables tab in NavHostActivity. openList starts the activity with the interstitial
 * marked as shown, selects the Tables item of the bottom navigation and waits for the competitions
 * list. openTable taps a competition and waits for the table with its chip row. The helpers read
 * shown rows or adapter items, and every read goes through waitFor because loading and binding are
 * asynchronous. Some tests first call TablesPages.cutPages, which makes the server's pages small
 * enough to page or fails one page request once.
 */
package app.scores.feature.tables;

import static football.livescore.stream.StartTestSupport.koin;
import static football.livescore.stream.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.settings.contract.AppSettings;
import app.ui.list.ListItem;
import football.livescore.stream.R;
import football.livescore.stream.StartTestSupport;
import football.livescore.stream.featured.model.AppTableTeamsItemModel;
import football.livescore.stream.featured.model.AppTableTopScorerItemModel;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;
import football.livescore.stream.ui.screens.table.adapter.PlayerTableAdapter;
import football.livescore.stream.ui.screens.table.adapter.TableAdapter;

/** The Tables tab against the stand-in server: the list, a competition's table and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {
    private NavHostActivity host;

    @After
    public void stopApp() {
        StartTestSupport.stopApp();
    }

    @Test
    public void theListShowsCompetitionsWithStandingsAndOpensATable() {
        RecyclerView list = openList();
        // A cup that has a table stays in the list, while a cup without standings is left out.
        assertTrue(texts(list, R.id.tvName).contains("Continental Champions Cup"));
        assertFalse("a cup without a table", texts(list, R.id.tvName).contains("National Cup"));

        child(list, R.id.tvName, "Premier Division").performClick();
        NavController nav = Navigation.findNavController(host, R.id.navHostFragment);
        waitFor("the table", () -> nav.getCurrentDestination().getId() == R.id.tableFragment);
        // The table destination receives the competition's id as its "id" argument, which is 101
        // for Premier Division.
        assertEquals(101, nav.getCurrentBackStackEntry().getArguments().getInt("id"));
        // The toolbar title is set after the destination opens, so it is polled as well.
        waitFor("its title", () -> "Premier Division".contentEquals(((TextView) host.findViewById(R.id.toolbarTitle)).getText()));
    }

    /**
     * The short w360dp-h200dp screen keeps only a few rows in view, so a scroll can reach the end
     * of the list and ask for the next page.
     */
    @Test
    @Config(qualifiers = "w360dp-h200dp")
    public void theListPagesInTheNextPageOnScrollAndAgainAfterAFailure() {
        TablesPages.cutPages(2, 100, 2); // page 2: a cup without a table and the Continental Champions Cup; fails once
        RecyclerView list = openList();
        // The first page alone gives the adapter 3 items.
        assertEquals(3, list.getAdapter().getItemCount());
        // Scrolling past the end asks for page 2. cutPages fails that request once, so the error
        // view appears.
        list.scrollBy(0, 10_000);
        waitFor("the failed page's error", () -> host.findViewById(R.id.llErrorAnimation).isShown());
        assertEquals(3, list.getAdapter().getItemCount()); // the rows stay; the next scroll asks for that page again
        // Scrolling up and back down reaches the end again. This time page 2 succeeds and the
        // adapter grows from 3 to 4, because only the Continental Champions Cup of that page is
        // shown.
        list.scrollBy(0, -10_000);
        list.scrollBy(0, 10_000);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 4);
        list.scrollBy(0, 10_000);
        // The new row may stay unbound until the next scroll lays it out, so the wait is on the
        // shown names.
        child(waitFor("its row", () -> texts(list, R.id.tvName).contains("Continental Champions Cup") ? list : null), R.id.tvName,
                "Continental Champions Cup").performClick();
        // The table replaces the list, so the list view's absence marks the table as shown.
        waitFor("its table", () -> host.findViewById(R.id.tables_list) == null);
        host.onBackPressed(); // the list again from its first page, no row twice
        // Back rebuilds the list from its first page, and 3 items means the rows loaded earlier
        // were not added a second time.
        waitFor("the first page", () -> {
            RecyclerView again = host.findViewById(R.id.tables_list);
            return again != null && again.getAdapter().getItemCount() == 3;
        });
    }

    @Test
    public void standingsAreInPointsOrderAndHomeAwayFormChangeThem() {
        View tab = openTable("Premier Division");
        // With no chip tapped, the overall standings are read; they run from 9 points down to 1.
        List<String> overall = teams(tab, null);
        assertEquals("[Northbridge United 9, Kingsport City 6, Eastwick Town 4, Millbrook Athletic 3, Redhaven FC 1, "
                + "Ashford Rovers 1]", overall.toString());
        List<String> home = teams(tab, "Home");
        // The Home order differs from overall. For example, Eastwick Town has 4 points overall but
        // 0 at home.
        assertEquals("[Northbridge United 6, Kingsport City 6, Millbrook Athletic 2, Ashford Rovers 1, Eastwick Town 0, "
                + "Redhaven FC 0]", home.toString());
        assertNotEquals(home, teams(tab, "Away"));
        // The form filter view stays hidden until the Form chip is chosen.
        assertFalse(tab.findViewById(R.id.flFormFilterView).isShown());
        // Choosing Form reveals the filter with 5 as its only title.
        assertEquals(overall, teams(tab, "Form")); // every team has played fewer than the 5 games asked for
        assertEquals("[5]", texts(tab.findViewById(R.id.llFormContainer), R.id.tvTitle).toString());
        assertTrue(tab.findViewById(R.id.flFormFilterView).isShown());
    }

    @Test
    public void formIsNotOfferedForAMultiGroupTable() {
        View tab = openTable("Continental Champions Cup");
        // Waits for the standings first, so the chip row is complete when read. A table with
        // several groups offers no Form chip.
        teams(tab, null);
        assertEquals("[Overall, Top scorers, Home, Away]", texts(tab.findViewById(R.id.llTopContainer), R.id.tvTitle).toString());
    }

    @Test
    public void aTopScorerOpensThePlayer() {
        View tab = openTable("Premier Division");
        teams(tab, null);
        child(tab.findViewById(R.id.llTopContainer), R.id.tvTitle, "Top scorers").performClick();
        RecyclerView rows = tab.findViewById(R.id.rvItems);
        // The row at index 1 is clicked, and the same index 1 of the adapter items gives the
        // expected player id.
        View scorer = waitFor("the scorers", () -> rows.getAdapter() instanceof PlayerTableAdapter ? rows.getChildAt(1) : null);
        // Advancing the main looper by a second lets main-thread work posted with a delay up to
        // that long run before the click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        scorer.performClick();
        NavController nav = Navigation.findNavController(host, R.id.navHostFragment);
        waitFor("the player", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        // The player destination's "id" argument must equal the playerId of the clicked scorer's
        // item.
        assertEquals(((AppTableTopScorerItemModel) ((PlayerTableAdapter) rows.getAdapter()).getItems().get(1)).getPlayerId(),
                nav.getCurrentBackStackEntry().getArguments().getInt("id"));
    }

    @Test
    public void resultsHaveScoresAndFixturesAreStillToPlay() {
        TablesPages.cutPages(100, 4); // the league's 17 games in 5 pages
        openTable("Premier Division");
        // Both tabs are read in full across the 4-game pages: 13 of the 17 games are results and 4
        // are fixtures.
        List<String> results = games("Results"), fixtures = games("Fixtures");
        assertEquals(13, results.size());
        // A game still to play shows -:- as its score, so no result may contain it, and every
        // fixture must.
        assertFalse(results.toString(), results.toString().contains("-:-"));
        assertEquals(4, fixtures.size());
        assertTrue(fixtures.toString(), fixtures.stream().allMatch(game -> game.contains("-:-")));
    }

    /** Starts the app and opens the Tables tab; returns its list once it shows competitions. */
    private RecyclerView openList() {
        // With the interstitial marked as shown, the start skips the ad and the country picker and
        // reaches the tabs directly.
        koin(AppSettings.class).setInterstitialShown(true);
        host = StartTestSupport.startNavHost(new Intent(RuntimeEnvironment.getApplication(), NavHostActivity.class));
        ((BottomNavigationView) host.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.featureTablesNavGraph);
        return waitFor("the competitions", () -> {
            RecyclerView list = host.findViewById(R.id.tables_list);
            // A list with no children yet is still loading, so null keeps waitFor polling.
            return list != null && list.getChildCount() > 0 ? list : null;
        });
    }

    /** Opens a competition from the list; returns its Standings tab once shown. */
    private View openTable(String competition) {
        child(openList(), R.id.tvName, competition).performClick();
        return waitFor("the standings tab", () -> {
            // The table's tabs live in fragmentContainerView. The view counts only once its chip
            // row llTopContainer exists.
            Fragment tab = host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
            return tab != null && tab.getView() != null && tab.getView().findViewById(R.id.llTopContainer) != null ? tab.getView() : null;
        });
    }

    /** Taps a standings chip (null: none) and returns the rows then shown as "team points". */
    private static List<String> teams(View tab, String chip) {
        RecyclerView rows = tab.findViewById(R.id.rvItems);
        // Keeps the adapter's item list from before the tap. After a chip tap, the wait accepts
        // only a different list object, so the old rows are never read as the new ones.
        Object before = rows.getAdapter() == null ? null : ((TableAdapter) rows.getAdapter()).getItems();
        if (chip != null) child(waitFor("the chips", () -> {
            ViewGroup chips = tab.findViewById(R.id.llTopContainer);
            return chips.getChildCount() > 0 ? chips : null;
        }), R.id.tvTitle, chip).performClick();
        return waitFor(chip + " rows", () -> {
            List<ListItem> items = rows.getAdapter() == null ? null : ((TableAdapter) rows.getAdapter()).getItems();
            if (items == null || items.isEmpty() || (chip != null && items == before)) return null;
            List<String> teams = new ArrayList<>();
            for (ListItem item : items) {
                // Only team rows are kept. Items of any other kind are skipped.
                if (item instanceof AppTableTeamsItemModel) {
                    teams.add(((AppTableTeamsItemModel) item).getTeamName() + " " + ((AppTableTeamsItemModel) item).getPoints());
                }
            }
            return teams;
        });
    }

    /** Taps a tab of the table (Results, Fixtures) and returns its games as "home score away". */
    private List<String> games(String tabName) {
        // Keeps the fragment from before the tap. The wait accepts only a different fragment, so
        // the previous tab's rows are never read.
        Fragment before = host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        child(waitFor("the tabs", () -> host.findViewById(R.id.llFilters)), R.id.tvTitle, tabName).performClick();
        return waitFor(tabName, () -> {
            Fragment tab = host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
            RecyclerView list = tab == before || tab.getView() == null ? null : tab.getView().findViewById(R.id.recyclerView);
            if (list == null || list.getChildCount() == 0) return null;
            List<String> games = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Rows without tvScore are not games and are skipped. Each game becomes the texts
                // of its direct children, with null for any child that is not a TextView.
                if (row.findViewById(R.id.tvScore) == null) continue;
                games.add(texts((ViewGroup) row, 0).toString());
            }
            return games;
        });
    }

    /** Per child, the text of its view with the given id (0: the child itself), or null. */
    private static List<String> texts(ViewGroup parent, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            // An id of 0 reads the child itself. Any view that is not a TextView, or is missing,
            // gives null, so the indices stay aligned with the children.
            View v = id == 0 ? parent.getChildAt(i) : parent.getChildAt(i).findViewById(id);
            out.add(v instanceof TextView ? ((TextView) v).getText().toString() : null);
        }
        return out;
    }

    private static View child(ViewGroup parent, int id, String text) {
        // indexOf takes the first child with exactly this text. When none matches, the assertion
        // message lists all the texts.
        int i = texts(parent, id).indexOf(text);
        assertTrue(text + " in " + texts(parent, id), i >= 0);
        return parent.getChildAt(i);
    }
}
