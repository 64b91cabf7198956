/*
 * Exercises the competitions tab on a 360 by 480 dp screen: the competitions of a picked date, the
 * all-games list with its paging, and one competition's detail with favourites and standings.
 * Expected values are read from the server through day(), which asks for a date's leagues the way
 * the app does, so assertions follow whatever the server holds. Tests that need a failure or a
 * delay replace a Koin single with an object that delegates to the real one and overrides one
 * call. start sets the app's date to now before launching, so offset 0 is the first list shown.
 */
package app.scores.feature.competition

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.Navigation
import app.scores.feature.competition.domain.repository.CompetitionRepository
import app.settings.contract.DateSetting
import core.common.base.domain.error.model.ErrorType
import football.livescore.stream.R
import football.livescore.stream.StartTestSupport
import football.livescore.stream.StartTestSupport.koin
import football.livescore.stream.StartTestSupport.waitFor
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.model.FeaturedItem
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.model.PagedResult
import football.livescore.stream.domain.types.OperationStatus
import football.livescore.stream.presentation.activity.navhost.NavHostActivity
import football.livescore.stream.settings.repository.UserSettingsRepository
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

/** The competitions tab against the stand-in server: the list of a date, all games, one competition. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h480dp")
class CompetitionsTest {

    @After
    fun stopApp() = StartTestSupport.stopApp()

    @Test
    fun listShowsTheCompetitionsOfTheDateWithCountsAndAnotherDateWhenPicked() {
        val host = start()
        // Offset 0 is today, the date start sets.
        assertList(host, 0)

        pickDay(host, -2)
        assertList(host, -2)

        pickDay(host, -3) // no games that day
        // The error view is a sibling of the list in its parent; the empty day shows it with no
        // items in the adapter.
        waitFor("the error view") { rows(host)?.let { it.adapter!!.itemCount == 0 && (it.parent as View).findViewById<View>(R.id.llErrorAnimation).visibility == View.VISIBLE } }
        assertEquals("Nothing to show for this date", text(host.findViewById(R.id.llErrorAnimation), R.id.errorTextView))

        pickDay(host, 0)
        assertList(host, 0)
        // Going back to a day with games hides the error view again.
        assertEquals(View.GONE, host.findViewById<View>(R.id.llErrorAnimation).visibility)
    }

    @Test
    fun allGamesPagesInTheNextPageOnScrollAndAgainAfterAFailure() {
        val host = start()
        val pages = mutableListOf<Int>()
        // add always returns true, so every requested page is recorded; the list equals [1, 2]
        // only on the second request, so page 2 fails exactly once and every other call goes to
        // the real repository.
        val list = openAllGames(host) { _, page -> if (pages.add(page) && pages == listOf(1, 2)) Result.Failure(ErrorType.NoConnection, null) else null }

        list.scrollBy(0, 10_000)
        // After the failed page the list still holds only the first page's 4 games.
        waitFor("the failed page's error") { pages.size == 2 && host.findViewById<View>(R.id.llErrorAnimation).visibility == View.VISIBLE }
        assertEquals(4, games(list))
        val total = day(0).getJSONObject("fixturesCount").getInt("total")
        // Each turn of the loop scrolls for the next page and waits until the count grows.
        while (games(list) < total) {
            val shown = games(list)
            list.scrollBy(0, -10_000) // down again from the top, as a failed page leaves the list at its end
            list.scrollBy(0, 10_000)
            waitFor("the next page") { games(list) > shown }
        }
        assertEquals(total, games(list))
        // Page 2 is asked again after its failure, then page 3 and no further; with pages of 4
        // this needs today's total to be 9 to 12 games.
        assertEquals(listOf(1, 2, 2, 3), pages)
    }

    @Test
    fun allGamesOfAPickedDateAreNotReplacedByAnEarlierPageAnsweringLateNorKeptWhenTheDateFails() {
        val host = start()
        val late = CompletableDeferred<Unit>()
        var lateLoad: Job? = null
        val list = openAllGames(host) { date, page ->
            if (date == isoDay(0) && page == 2) late.also { lateLoad = currentCoroutineContext()[Job] }.await()
            // Every request for today minus 2 fails; any other returns null and goes to the real
            // repository.
            if (date == isoDay(-2)) Result.Failure(ErrorType.NoConnection, null) else null
        }
        list.scrollBy(0, 10_000)
        waitFor("today's page 2 asked for") { lateLoad }
        // Yesterday is picked while today's page 2 is still held back.
        pickDay(host, -1) // 2 games
        waitFor("yesterday's games") { games(list) == 2 }
        late.complete(Unit)
        waitFor("the late page's load to end") { lateLoad!!.isCompleted }
        // The late page of today, released after yesterday showed, must leave yesterday's 2 games
        // as they are.
        assertEquals(2, games(list))

        pickDay(host, 0)
        waitFor("today's first page") { games(list) == 4 }
        list.scrollBy(0, 10_000)
        // With nothing held back, today's first two pages of 4 load one after the other: 4, then
        // 8.
        waitFor("today's second page") { games(list) == 8 }
        pickDay(host, -2)
        // The failing date shows no games and the error, rather than keeping today's 8.
        waitFor("no games and the error") { games(list) == 0 && host.findViewById<View>(R.id.llErrorAnimation).visibility == View.VISIBLE }
    }

    /** Opens all games from the list's title row, with pages of 4 and [answer]'s result where it isn't null. */
    private fun openAllGames(host: NavHostActivity, answer: suspend (String, Int) -> Result<PagedResult<GameBriefModel>>?): RecyclerView {
        // The real repository, taken before the override so the replacement can delegate to it.
        val repository = koin(CompetitionRepository::class.java)
        // override = true replaces the app's own binding in this test's Koin.
        loadKoinModules(module(override = true) {
            single<CompetitionRepository> {
                object : CompetitionRepository by repository {
                    /**
                     * The real call always uses a limit of 4, whatever the app asked for, so pages
                     * hold 4 games each.
                     */
                    override suspend fun getGamesPage(date: String, page: Int, limit: Int) = answer(date, page) ?: repository.getGamesPage(date, page, 4)
                }
            }
        })
        // The list's first row is its title row, which opens all games.
        click(waitFor<View>("the title row") { rows(host)?.getChildAt(0) })
        return waitFor<RecyclerView>("the first page") { rows(host, R.id.recyclerView)?.takeIf { games(it) == 4 } }!!
    }

    @Test
    fun detailShowsTheCompetitionsGamesAndTogglesItAsFavourite() {
        val host = start()
        val league = day(0).getJSONArray("items").getJSONObject(0)
        val detail = openDetail(host, league)
        // The detail lists as many games as the server counts for that league.
        assertEquals(league.getJSONObject("fixturesCount").getInt("total"), games(detail))

        // The detail's last row is the favourites toggle; its title shows the current state.
        assertEquals("Add to favourites", text(row(detail), R.id.tvTitle))
        click(row(detail))
        // The toggle reaches the server: its favourite leagues become exactly this league's id.
        waitFor("the league on the server") { favouriteLeagues() == listOf(league.getInt("league_id")) }
        waitFor("the remove action") { text(row(detail), R.id.tvTitle) == "Remove from favourites" }
        click(row(detail))
        waitFor("no league on the server") { favouriteLeagues().isEmpty() }
    }

    @Test
    fun aFavouriteTheServerRefusesShowsANetworkError() {
        val settings = koin(UserSettingsRepository::class.java)
        loadKoinModules(module(override = true) {
            single<UserSettingsRepository> {
                object : UserSettingsRepository by settings {
                    /**
                     * Every favourite change fails as if there were no connection.
                     */
                    override suspend fun setFavorite(featuredItem: FeaturedItem): Result<out OperationStatus> = Result.Failure(ErrorType.NoConnection, null)
                }
            }
        })
        val host = start()
        val detail = openDetail(host, day(0).getJSONArray("items").getJSONObject(0))
        click(row(detail))
        assertEquals("Network error, please try again", waitFor("the toast") { ShadowToast.getTextOfLatestToast() })
        // After the failure the row still offers to add.
        assertEquals("Add to favourites", text(row(detail), R.id.tvTitle))
    }

    @Test
    fun detailReloadsForAPickedDateAndItsStandingsOpenTheTable() {
        val host = start()
        // cup(d) is the server's entry with league_id 104 on day d; first throws if that day has
        // none.
        val cup = { d: Int -> day(d).getJSONArray("items").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.first { it.getInt("league_id") == 104 } }
        val detail = openDetail(host, cup(0))
        pickDay(host, 3)
        // After the date change the detail reloads and shows the cup's game count for day 3.
        waitFor("the games of the picked day") { games(detail) == cup(3).getJSONObject("fixturesCount").getInt("total") }

        click(row(detail, 1)) // standings
        val nav = Navigation.findNavController(host, R.id.navHostFragment)
        waitFor("the table") { nav.currentDestination!!.id == R.id.tableFragment }
        // The table opens with the cup's id as its argument.
        assertEquals(104, nav.currentBackStackEntry!!.arguments!!.getInt("id"))
        waitFor("its title") { host.findViewById<TextView>(R.id.toolbarTitle).text.toString() == "Continental Champions Cup" }
        waitFor("its standings") { host.findViewById<ViewGroup>(R.id.llTopContainer)?.takeIf { it.childCount > 0 } }
    }

    @Test
    fun aGameMadeAFavouriteInTheListsOpensWithItsHeartOnAndOneTapRemovesIt() {
        // The game screen's modules are needed, since this test opens a game.
        StartTestSupport.loadGameModules()
        val host = start()
        favouriteOpenAndRemove(host, openDetail(host, day(0).getJSONArray("items").getJSONObject(0)))
        // Two backs leave the game screen and then the detail, back to the competitions list.
        host.onBackPressedDispatcher.onBackPressed()
        host.onBackPressedDispatcher.onBackPressed()
        // Waiting for more than one child keeps the wait going until rows past the first have been
        // laid out.
        click(waitFor<View>("the title row") { rows(host)?.takeIf { it.childCount > 1 }?.getChildAt(0) })
        favouriteOpenAndRemove(host, waitFor("all games") { rows(host, R.id.recyclerView)?.takeIf { games(it) > 0 } }!!)
    }

    /** Hearts the list's first game and opens it: the game screen's heart is on, so one tap removes the game. */
    private fun favouriteOpenAndRemove(host: NavHostActivity, list: RecyclerView) {
        // The second laid-out child is the row that is hearted and opened.
        val row = list.getChildAt(1)
        click(row.findViewById(R.id.ivFeatured))
        // Waits until the server holds exactly one favourite game; its id must match the opened
        // game's id argument.
        val game = waitFor("the game on the server") { favouriteGames().singleOrNull() }
        click(row.findViewById(R.id.viewTapZone))
        waitFor("the game screen") { rows(host, R.id.content_recycler_view)?.takeIf { it.childCount > 0 } }
        assertEquals(game, Navigation.findNavController(host, R.id.navHostFragment).currentBackStackEntry!!.arguments!!.getInt("id"))
        // The game screen's heart is already on, so this single tap removes the game.
        host.findViewById<View>(R.id.favoriteButton).performClick()
        waitFor("no game on the server") { favouriteGames().isEmpty() }
    }

    /** Rows take a click 600 ms after the last one (and after the clock's start). */
    private fun click(row: View) {
        // Idling the main looper for 700 ms moves Robolectric's clock past the 600 ms window, so
        // the click is not ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        row.performClick()
    }

    /** Opens a competition of the list; returns the detail's rows once its games are there. */
    private fun openDetail(host: NavHostActivity, league: JSONObject): RecyclerView {
        val list = waitFor<RecyclerView>("the competitions") { rows(host)?.takeIf { it.childCount > 1 } }
        click((0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName)?.text == ": " + league.getString("name") })
        return waitFor("the competition's games") { rows(host, R.id.recycler_view)?.takeIf { games(it) > 0 } }!!
    }

    /** The detail's row [fromEnd] rows before the last, laid out: 0 adds to / removes from favourites, 1 opens the standings. */
    private fun row(detail: RecyclerView, fromEnd: Int = 0): View {
        // fromEnd 0 is the last item, 1 the one before it.
        val position = detail.adapter!!.itemCount - 1 - fromEnd
        // Scrolling there makes the list lay the row out; the wait then picks the child bound to
        // that adapter position.
        detail.scrollToPosition(position)
        return waitFor("row $position") { (0 until detail.childCount).map { detail.getChildAt(it) }.firstOrNull { detail.getChildAdapterPosition(it) == position } }!!
    }

    /** The toolbar's calendar runs from today-7 to today+7. */
    private fun pickDay(host: NavHostActivity, offset: Int) {
        host.findViewById<View>(R.id.toolbarCalendar).performClick()
        // Item 7 is today, so the item is 7 + offset; for example offset -2 clicks item 5.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(7 + offset)
    }

    private fun start(): NavHostActivity {
        // The date is reset to now, so the list opens on today, the day the tests read as offset
        // 0.
        koin(DateSetting::class.java).date = Date()
        return StartTestSupport.startNavHost(Intent(RuntimeEnvironment.getApplication(), NavHostActivity::class.java))
    }

    private fun assertList(host: NavHostActivity, day: Int) {
        val expected = day(day)
        val leagues = expected.getJSONArray("items")
        // Names carry the ": " prefix the rows show and are compared sorted, so the rows' order
        // does not matter.
        val names = (0 until leagues.length()).map { ": " + leagues.getJSONObject(it).getString("name") }.sorted()
        val list = waitFor<RecyclerView>("the competitions of day $day") { rows(host)?.takeIf { shownNames(it) == names } }
        val title = list.getChildAt(0)
        val counts = expected.getJSONObject("fixturesCount")
        assertEquals(counts.getInt("total").toString(), text(title, R.id.tvTotalGames))
        val live = title.findViewById<TextView>(R.id.tvLiveGames)
        // A hidden live count counts as 0.
        assertEquals(counts.getInt("live").toString(), if (live.visibility == View.VISIBLE) live.text.toString() else "0")
    }

    /** The list with that id on the screen on show, once it is there. */
    private fun rows(host: NavHostActivity, id: Int = R.id.compList): RecyclerView? {
        val navHost = host.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // Null while the shown screen or its view is not there yet, which lets callers' waits
        // retry.
        return navHost.childFragmentManager.primaryNavigationFragment?.view?.findViewById(id)
    }

    private fun shownNames(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvName)?.text?.toString() }.sorted()

    /** Game rows in the adapter (laid out or not). */
    private fun games(list: RecyclerView) = (0 until list.adapter!!.itemCount).count {
        // Counted over the adapter's item view types, so rows not laid out count too; any of the
        // three game row layouts counts.
        list.adapter!!.getItemViewType(it) in listOf(R.layout.app_item_game_brief, R.layout.app_item_game_brief_live, R.layout.app_item_game_brief_result)
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun favouriteLeagues() = favourites("league")

    private fun favouriteGames() = favourites("fixture")

    /**
     * Reads favourites.league or favourites.fixture from the server's state as a list of ids.
     */
    private fun favourites(kind: String) =
        StartTestSupport.serverState().getJSONObject("favourites").getJSONArray(kind).let { a -> (0 until a.length()).map { a.getInt(it) } }

    /**
     * The local date as yyyy-MM-dd, the form the games page requests carry their date in.
     */
    private fun isoDay(offset: Int) = LocalDate.now(ZoneId.systemDefault()).plusDays(offset.toLong()).toString()

    /** The server's competitions of today + [offset] days, as the app asks for them (the local date at UTC midnight). */
    private fun day(offset: Int): JSONObject {
        // The local date's epoch day times 86,400 seconds gives UTC midnight of that date; for
        // example epoch day 2 gives 172800.
        val epoch = LocalDate.now(ZoneId.systemDefault()).plusDays(offset.toLong()).toEpochDay() * 86_400
        return StartTestSupport.server("v1/leagues?date=$epoch&page=1&limit=100").getJSONObject("data")
    }
}
