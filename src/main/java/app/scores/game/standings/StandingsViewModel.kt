/*
 * Loads a league's standings from MatchApi and turns them into list rows for one of several views:
 * overall, home, away, top scorers, live and form. Each view change goes through selectFilter,
 * which starts one coroutine that emits Loading, fetches, builds the rows and emits Loaded or
 * Failed, and reduce folds those actions into ViewState. Every loader cancels the job held in
 * loadJob before starting its own. The overall and live builders record teamCount, which the form
 * builder later reads to decide how many form filters to offer, so those filters depend on which
 * of the two tables was built last.
 */
package app.scores.game.standings

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.match.api.MatchApi
import app.match.model.GameTable
import app.ui.list.ListItem
import app.ui.mvi.BaseViewAction
import app.ui.mvi.BaseViewModel
import app.ui.mvi.BaseViewState
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.model.TableItemModel
import football.livescore.stream.domain.model.TopScorer
import football.livescore.stream.domain.types.FilterTab
import football.livescore.stream.featured.model.AppTableTeamsHeaderModel
import football.livescore.stream.featured.model.AppTableTeamsItemModel
import football.livescore.stream.featured.model.AppTableTopScorerHeaderModel
import football.livescore.stream.featured.model.AppTableTopScorerItemModel
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.featured.store.NavigationActions
import football.livescore.stream.items.ItemListProvider
import football.livescore.stream.table.model.StandingsAway
import football.livescore.stream.table.model.StandingsForm
import football.livescore.stream.table.model.StandingsFormFilterType
import football.livescore.stream.table.model.StandingsHome
import football.livescore.stream.table.model.StandingsLive
import football.livescore.stream.table.model.StandingsOverall
import football.livescore.stream.table.model.StandingsTopScorers
import football.livescore.stream.table.model.TableItemDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StandingsViewModel(
    application: Application,
    seasonId: Int,
    leagueId: Int,
    navManager: NavDirectionsDispatcher,
    repository: MatchApi
) : BaseViewModel<StandingsViewModel.ViewState, StandingsViewModel.ViewAction>(application, StandingsViewModel.ViewState()) {

    /**
     * Set by selectFilter before any load starts and read by loadTableData to pick a builder; it
     * starts as Overall, so the first load from onStart builds the overall table.
     */
    private var filter: FilterTab = FilterTab.Overall

    /**
     * Written only by the overall and live builders and read by buildPagedTable; it stays 0 until
     * one of those builds has run.
     */
    private var teamCount: Int = 0

    /**
     * The most recent load coroutine; each loader cancels it before launching a new one.
     */
    private var loadJob: Job? = null

    private val navManager: NavDirectionsDispatcher

    private val repository: MatchApi

    private val seasonId: Int

    private val leagueId: Int

    /**
     * Starts in the loading state with no rows; reduce never changes isStandings, so it keeps its
     * default.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val isStandings: Boolean = true,
        val dataSet: ItemListProvider? = null
    ) : BaseViewState

    sealed class ViewAction : BaseViewAction {
        class Loaded(val standings: ItemListProvider) : ViewAction()
        class Failed(val errorMessage: String?) : ViewAction()
        object Loading : ViewAction()
    }

    /**
     * Passes the given id straight to navigateToPlayer.
     */
    fun openTeam(teamId: Int) {
        NavigationActions.navigateToPlayer(navManager, teamId)
    }

    override fun reduce(viewAction: ViewAction): ViewState {
        // Loading keeps the previous dataSet, so the old rows stay in state while a new table
        // loads, whereas Failed drops them.
        return when (viewAction) {
            is ViewAction.Loaded -> state.copy(isLoading = false, isError = false, dataSet = viewAction.standings)
            is ViewAction.Failed -> state.copy(isLoading = false, isError = true, dataSet = null)
            is ViewAction.Loading -> state.copy(isLoading = true)
        }
    }

    /**
     * Emits a header and then one row per team in the order received, using team.rank as the shown
     * position and the all figures for matches and goals.
     */
    private fun buildDetailedTable(standings: List<TableItemDomainModel>): ItemListProvider {
        val result: ArrayList<ListItem> = ArrayList()
        result.add(AppTableTeamsHeaderModel())
        for (team in standings) {

            val item = AppTableTeamsItemModel(
                index = team.rank,
                id = team.teamId,
                image = team.logo,
                teamName = team.teamName,
                matchesPlayed = team.all.matchesPlayed.toString(),
                goals = "${team.all.goalsFor}:${team.all.goalsAgainst}",
                points = team.points.toString(),
                formStatus = team.lastUpdate
            )
            result.add(item)
        }
        // teamCount takes the matches played by the last row, not the number of rows.
        // buildPagedTable reads it to size the form filters. An empty standings list gives 0.
        teamCount = standings.lastOrNull()?.all?.matchesPlayed ?: 0
        return StandingsOverall(result)
    }

    /**
     * Orders by away pointsTotal, highest first, and is the comparator used for the Away filter;
     * compareValues ranks null below any value, and with the arguments swapped, teams with a null
     * total end up last.
     */
    class OverallRankComparator : Comparator<TableItemDomainModel> {
        override fun compare(p0: TableItemDomainModel?, p1: TableItemDomainModel?): Int {
            // descending order
            return compareValues(p1?.away?.pointsTotal, p0?.away?.pointsTotal)
        }
    }

    /**
     * Same as the away ordering but on home pointsTotal; it is the comparator used for the Home
     * filter.
     */
    class HomeRankComparator : Comparator<TableItemDomainModel> {
        override fun compare(p0: TableItemDomainModel?, p1: TableItemDomainModel?): Int {
            // descending order
            return compareValues(p1?.home?.pointsTotal, p0?.home?.pointsTotal)
        }
    }

    /**
     * Rows are numbered by their place after sorting, not by team.rank, and sortedWith is stable,
     * so equal totals keep their incoming order; for example away totals 10, 14, 14 become 14, 14,
     * 10 numbered 1, 2, 3.
     */
    private fun buildHomeAwayTable(standings: List<TableItemDomainModel>, isHomeFilter: Boolean): ItemListProvider {
        val result: ArrayList<ListItem> = ArrayList()
        result.add(AppTableTeamsHeaderModel())
        var index = 1

        val sortedList = if (isHomeFilter) {
            standings.sortedWith(HomeRankComparator())
        } else {
            standings.sortedWith(OverallRankComparator())
        }
        for (team in sortedList) {
            val item: AppTableTeamsItemModel = if (isHomeFilter) {
                AppTableTeamsItemModel(
                    index = index,
                    id = team.teamId,
                    image = team.logo,
                    teamName = team.teamName,
                    matchesPlayed = team.home.matchesPlayed.toString(),
                    goals = "${team.home.goalsFor}:${team.home.goalsAgainst}",
                    points = team.home.pointsTotal.toString(),
                    formStatus = team.lastUpdate
                )
            } else {
                AppTableTeamsItemModel(
                    index = index,
                    id = team.teamId,
                    image = team.logo,
                    teamName = team.teamName,
                    matchesPlayed = team.away.matchesPlayed.toString(),
                    goals = "${team.away.goalsFor}:${team.away.goalsAgainst}",
                    points = team.away.pointsTotal.toString(),
                    formStatus = team.lastUpdate
                )
            }
            result.add(item)
            index++
        }

        return if (isHomeFilter) {
            StandingsHome(result)
        } else {
            StandingsAway(result)
        }
    }

    private fun loadTableData() {
        // Cancels the earlier load so a slower previous request is asked to stop instead of being
        // left to report after this one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Default) {

            sendAction(ViewAction.Loading)

            // Captured once before the fetch, so the builder matches the filter in force when this
            // load began.
            val currentFilter = filter
            val tableResp: Result<GameTable> = repository.fetchTable(leagueId)
            val viewAction = when (tableResp) {
                is Result.Success -> {
                    val standings = tableResp.data
                    // Live and Form never reach this when through selectFilter, as they go to
                    // their own loaders; any value not listed throws inside the coroutine instead
                    // of sending an action.
                    val table = when (currentFilter) {
                        FilterTab.Overall -> buildDetailedTable(standings.standings)
                        FilterTab.TopScorers -> buildTopScorersTable(standings.topScorers)
                        FilterTab.Home -> buildHomeAwayTable(standings.standings, isHomeFilter = true)
                        FilterTab.Away -> buildHomeAwayTable(standings.standings, isHomeFilter = false)
                        else -> throw Exception("unexpected filter: $currentFilter")
                    }
                    ViewAction.Loaded(table)
                }

                is Result.Failure -> ViewAction.Failed(tableResp.message)
            }

            sendAction(viewAction)
        }
    }

    /**
     * The page size of the form table is formRank, and the filter list built for it comes from
     * whatever teamCount the last overall or live build left.
     */
    private fun loadFormTableData(formRank: Int) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Default) {

            sendAction(ViewAction.Loading)

            val tableResp: Result<List<TableItemModel>> = repository.fetchFormTable(leagueId, formRank)
            val viewAction = when (tableResp) {
                is Result.Success -> {
                    val standings = tableResp.data
                    val table = buildPagedTable(standings)
                    ViewAction.Loaded(table)
                }
                is Result.Failure -> ViewAction.Failed(tableResp.message)
            }

            sendAction(viewAction)
        }

    }

    /**
     * Unlike the other two loaders, this one queries by seasonId rather than leagueId.
     */
    private fun loadLiveTable() {

        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Default) {

            sendAction(ViewAction.Loading)

            val tableResp: Result<List<TableItemModel>> = repository.fetchLiveTable(seasonId)
            val viewAction = when (tableResp) {
                is Result.Success -> {
                    val standings = tableResp.data
                    val table = buildStandingsTable(standings)
                    ViewAction.Loaded(table)
                }

                is Result.Failure -> ViewAction.Failed(tableResp.message)
            }

            sendAction(viewAction)
        }
    }

    /**
     * Numbers rows by list position and leaves formStatus null, since these models carry no
     * last-update field.
     */
    private fun buildStandingsTable(standings: List<TableItemModel>): ItemListProvider {
        val result: ArrayList<ListItem> = ArrayList()
        result.add(AppTableTeamsHeaderModel())
        var index = 1
        for (team in standings) {
            val item = AppTableTeamsItemModel(
                index = index,
                id = team.team.id,
                image = team.team.logo,
                teamName = team.team.name,
                matchesPlayed = team.games.toString(),
                goals = "${team.goals}:${team.missed}",
                points = team.points.toString(),
                formStatus = null
            )
            result.add(item)
            index++
        }
        // This overwrites teamCount the same way as the overall table, using the last row's games.
        // An empty list gives 0.
        teamCount = standings.lastOrNull()?.games ?: 0
        return StandingsLive(result)
    }

    private fun buildTopScorersTable(topScorers: List<TopScorer>): ItemListProvider {
        val result: ArrayList<ListItem> = ArrayList()
        result.add(AppTableTopScorerHeaderModel())
        var index = 1
        for (player in topScorers) {
            // A missing flag becomes an empty string so the row always gets a non-null country.
            val country = if (player.flag != null) {
                player.flag
            } else {
                ""
            }
            val item = AppTableTopScorerItemModel(index, player.playerId, player.playerName, country, player.goals, player.assists)
            result.add(item)
            index++
        }
        return StandingsTopScorers(result)
    }

    private fun buildPagedTable(standings: List<TableItemModel>): ItemListProvider {
        val result: ArrayList<ListItem> = ArrayList()
        val step = 5
        // one filter per block of five, at least one
        var pagesCount = teamCount / step
        if (pagesCount == 0) pagesCount = 1

        val filters = ArrayList<StandingsFormFilterType>()
        // With teamCount 23 this gives 4 filters of 5, 10, 15 and 20; with teamCount 3 or 0 it
        // gives the single filter 5.
        for (i in 1..pagesCount) {
            val num = i * step
            filters.add(StandingsFormFilterType(num))
        }

        // The header is added after the filters are worked out, and the filters travel separately
        // in StandingsForm, not as list rows.
        result.add(AppTableTeamsHeaderModel())
        var index = 1
        for (team in standings) {
            val item = AppTableTeamsItemModel(
                index = index,
                id = team.team.id,
                image = team.team.logo,
                teamName = team.team.name,
                matchesPlayed = team.games.toString(),
                goals = "${team.goals}:${team.missed}",
                points = team.points.toString(),
                formStatus = null
            )
            result.add(item)
            index++
        }
        return StandingsForm(result, filters)
    }


    /**
     * The first load uses the initial Overall filter, which also sets teamCount for a later Form
     * view.
     */
    override fun onStart() {
        loadTableData()
    }

    /**
     * The filter is stored before loading, so a later loadTableData call or capture in a running
     * load sees the new value.
     */
    fun selectFilter(newFilter: FilterTab) {
        filter = newFilter
        when (newFilter) {
            FilterTab.Live -> loadLiveTable()
            // The first form request asks for 5, the same number as the first filter
            // buildPagedTable offers.
            FilterTab.Form -> loadFormTableData(5)
            else -> loadTableData()
        }
    }

    fun onFormRankSelected(filter: StandingsFormFilterType) {
        // Sends the filter's titleRes value to the form loader as the rank.
        loadFormTableData(filter.titleRes)
    }


    /**
     * The constructor parameters are not properties, so they are copied into the private vals here
     * for the loaders and openTeam to use.
     */
    init {
        this.seasonId = seasonId
        this.leagueId = leagueId
        this.navManager = navManager
        this.repository = repository
    }
}
