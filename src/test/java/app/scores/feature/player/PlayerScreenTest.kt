/*
 * Drives the player screen in Robolectric. Each test starts NavHostActivity, dispatches the player
 * navigation action with an id and waits for PlayerFragment to have a view, then reads the rows
 * its RecyclerViews have bound. Expected texts and counts come from the JSON that
 * StartTestSupport.server returns for the same paths, so the checks follow the server's data. The
 * player Koin modules load before each test and the app stops after it. open must run first in a
 * test, because it sets host, which tab then reads.
 */
package app.scores.feature.player

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.player.career.PlayerCareerFragment
import app.player.di.PlayerPresentationModuleKt.getPresentationModule
import app.player.di.PlayerServiceKt.getPlayerModule
import app.player.di.PlayerViewModelModuleKt.getViewModelModule
import app.scores.feature.player.presentation.main.PlayerFragment
import football.livescore.player.submatches.PlayerSubMatchesFragment
import football.livescore.stream.R
import football.livescore.stream.StartTestSupport
import football.livescore.stream.StartTestSupport.koin
import football.livescore.stream.StartTestSupport.waitFor
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.featured.store.NavigationActions
import football.livescore.stream.presentation.activity.navhost.NavHostActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import player.subtransfers.PlayerSubTransfersFragment

/** The player screen as a lineup row opens it (the global player action), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    private lateinit var host: NavHostActivity

    @After
    fun stopApp() = StartTestSupport.stopApp()

    // The app loads the player modules once per process (a static lazy); Robolectric starts Koin anew for each test.
    @Before
    fun playerModules() = loadKoinModules(listOf(getPlayerModule(), getViewModelModule(), getPresentationModule()))

    /**
     * Builds the host activity, then navigates through the dispatcher taken from Koin. The
     * fragment is looked for among the NavHostFragment's children and counts only once its view
     * exists, so callers can call requireView at once.
     */
    private fun open(id: Int): PlayerFragment {
        host = StartTestSupport.startNavHost(Intent(RuntimeEnvironment.getApplication(), NavHostActivity::class.java))
        NavigationActions.navigateToPlayer(koin(NavDirectionsDispatcher::class.java), id)
        return waitFor("the player screen") {
            host.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
                .firstOrNull { it is PlayerFragment && it.view != null } as PlayerFragment?
        }!!
    }

    /**
     * Tabs are searched in the activity's own fragment manager, not the nav host's children. The
     * first fragment of type F that has a view wins, and the reified F keeps the type check at run
     * time.
     */
    private inline fun <reified F : Fragment> tab(): F =
        waitFor("the tab") { host.supportFragmentManager.fragments.firstOrNull { it is F && it.view != null } as F? }!!

    /**
     * Yields one text per bound child, in child order. Children without a TextView of that id are
     * dropped, so a header or title row adds no entry. Only laid-out children count, not every
     * adapter item.
     */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * Polls until exactly count texts show, so a list that is still binding or loading never
     * passes early.
     */
    private fun rows(fragment: Fragment, list: Int, id: Int, count: Int): List<String> = waitFor("$count rows") {
        texts(fragment.requireView().findViewById(list), id).takeIf { it.size == count }
    }!!

    @Test
    fun openedPlayerShowsHisHeader() {
        val screen = open(1110)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The header binds asynchronously, so the first read waits for tvTeam. ifEmpty turns an
        // empty list into null, which keeps waitFor polling. The reads after it rely on that same
        // bind.
        assertEquals(listOf("Northbridge United(Attacker)"), waitFor("the header") { texts(list, R.id.tvTeam).ifEmpty { null } })
        assertEquals(listOf("Marcus Hale"), texts(list, R.id.tvName)) // player_name, read through @field:Json
        assertEquals("England", texts(list, R.id.tvTitle).first()) // the flag row, above the tabs
        // take(7) keeps only the "Age: 28" prefix and drops whatever the row shows after it.
        assertEquals("Age: 28", texts(list, R.id.tvAge).single().take(7))
    }

    @Test
    fun matchesListOnlyGamesHePlayed() {
        open(1110)
        val games = StartTestSupport.server("v1/players/1110/games").getJSONObject("data")
        // The expected row count is the number of games whose minutes_played is above zero. For
        // example, games with 90, 45 and 0 minutes give 2 rows.
        val played = games.keys().asSequence().count { games.getJSONObject(it).getInt("minutes_played") > 0 }
        rows(tab<PlayerSubMatchesFragment>(), R.id.recyclerView, R.id.tvScore, played)
    }

    private fun clickTab(screen: PlayerFragment, index: Int) {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Polls the bound rows for the one that holds the llFilters group. Its child at index is
        // the tab that gets clicked.
        waitFor("the tabs") { (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<ViewGroup>(R.id.llFilters) } }
            .getChildAt(index).performClick()
    }

    /**
     * Maps each entry of the server's data object to one string, in the order keys() yields them,
     * so it can be compared with the shown rows.
     */
    private fun serverRows(path: String, value: (JSONObject) -> Any) = StartTestSupport.server(path).getJSONObject("data").let { data ->
        data.keys().asSequence().map { value(data.getJSONObject(it)).toString() }.toList()
    }

    @Test
    fun careerFilterAsksForThatTypeAndShowsIt() {
        val screen = open(1110)
        clickTab(screen, 1) // Matches, Career, Transfers
        val career = tab<PlayerCareerFragment>()
        val league = serverRows("v1/players/1110/career?type=championship") { it.getInt("total_games") }
        val cup = serverRows("v1/players/1110/career?type=cup") { it.getInt("total_games") }
        // The two lists must differ, or the Cup click below could pass without the list changing
        // at all.
        assertNotEquals(league, cup)
        assertEquals(league, rows(career, R.id.rvCareerStats, R.id.tvMatches, league.size))
        // Child 1 of llTopContainer is the Cup filter. The wait holds until the shown tvMatches
        // texts equal the cup list exactly.
        career.requireView().findViewById<ViewGroup>(R.id.llTopContainer).getChildAt(1).performClick() // Cup
        assertEquals(cup, waitFor("the cup career") { texts(career.requireView().findViewById(R.id.rvCareerStats), R.id.tvMatches).takeIf { it == cup } })
    }

    @Test
    fun transfersShowUnderTheirTitleRow() {
        val screen = open(1110)
        clickTab(screen, 2)
        val transfers = tab<PlayerSubTransfersFragment>()
        val from = serverRows("v1/players/1110/transfers") { it.getJSONObject("team_out").getString("name") }
        assertEquals(from, rows(transfers, R.id.recyclerView, R.id.tvFromName, from.size))
        val list = transfers.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // There is one more child than there are transfers. The extra child is the title row,
        // which has no tvFromName and so was skipped by texts.
        assertEquals(from.size + 1, list.childCount)
        assertNull(list.getChildAt(0).findViewById(R.id.tvFromName)) // the title row comes first
    }
}
