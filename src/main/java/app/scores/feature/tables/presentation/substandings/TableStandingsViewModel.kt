/*
 * Loads a tournament's standings from TablesDataSource and turns them into list items for the
 * overall, home, away, top-scorer and form views. selectFilter, selectPage and onStart each start
 * a coroutine on the IO dispatcher. That coroutine cancels the previous load, sends Loading, then
 * sends Content or Error, and reduce folds these into ViewState. The header load also posts to the
 * isLoading LiveData whether there is more than one group. An overall load stores the first team's
 * played-match count in totalTeams, which the form view later uses to decide how many match-count
 * pages to offer.
 */
package app.scores.feature.tables.presentation.substandings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.list.ListItem
import app.ui.mvi.BaseViewAction
import app.ui.mvi.BaseViewModel
import app.ui.mvi.BaseViewState
import app.tables.source.TablesDataSource
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.model.TableItemModel
import football.livescore.stream.domain.model.TopScorer
import football.livescore.stream.table.model.StandingsAway
import football.livescore.stream.table.model.StandingsForm
import football.livescore.stream.table.model.StandingsFormFilterType
import football.livescore.stream.table.model.StandingsHome
import football.livescore.stream.table.model.StandingsOverall
import football.livescore.stream.table.model.StandingsTopScorers
import football.livescore.stream.table.model.TableItemDomainModel
import football.livescore.stream.domain.types.FilterTab
import football.livescore.stream.featured.model.AppTableGroupTitleModel
import football.livescore.stream.featured.model.AppTableTeamsHeaderModel
import football.livescore.stream.featured.model.AppTableTeamsItemModel
import football.livescore.stream.featured.model.AppTableTopScorerHeaderModel
import football.livescore.stream.featured.model.AppTableTopScorerItemModel
import football.livescore.stream.items.ItemListProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every repository call uses tournamentId, and the state starts as the default ViewState, which
 * reports loading with no data.
 */
class TableStandingsViewModel(
    private val application: Application,
    private val tournamentId: Int,
    private val repository: TablesDataSource
) : BaseViewModel<TableStandingsViewModel.ViewState, TableStandingsViewModel.ViewAction>(application, ViewState()) {

    /**
     * isStandings always keeps its default, since reduce never changes it.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val isStandings: Boolean = true,
        val dataSet: ItemListProvider? = null
    ) : BaseViewState

    sealed class ViewAction : BaseViewAction {
        object Loading : ViewAction()
        class Error(private val message: String?) : ViewAction()
        class Content(val data: ItemListProvider) : ViewAction()
    }

    /**
     * Holds the matches played by the first team of the first group and is set only by an overall
     * load. It stays 0 until then, which gives the form view a single page.
     */
    private var totalTeams = 0
    private var filter = FilterTab.Overall
    /**
     * Handle of the running load, kept so the next request can cancel it.
     */
    private var loadJob: Job? = null
    /**
     * Carries whether the last header load had more than one group, and getIsLoading and
     * isMultiGroup expose this same instance.
     */
    private val isLoading = MutableLiveData<Boolean>()

    fun getIsLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    /** Whether the table has more than one group (Form is then not offered). */
    val isMultiGroup: LiveData<Boolean> get() = isLoading

    /**
     * Loading keeps the previous dataSet and error flag, so old content can stay while new data
     * loads. Content clears the error flag, and Error drops the data.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.Content -> state.copy(isLoading = false, isError = false, dataSet = viewAction.data)
            is ViewAction.Error -> state.copy(isLoading = false, isError = true, dataSet = null)
            is ViewAction.Loading -> state.copy(isLoading = true)
        }
    }

    /**
     * The filter is stored before loading so onStart can reload the same tab. Form goes to its own
     * source with the default five matches, and every other tab reloads the header data.
     */
    fun selectFilter(filter: FilterTab) {
        this@TableStandingsViewModel.filter = filter
        if (filter == FilterTab.Form) {
            loadFormTableData()
        } else {
            loadTableData()
        }
    }

    /**
     * Reloads the form table with the page's titleRes as the match count, and the stored filter is
     * left unchanged.
     */
    fun selectPage(filter: StandingsFormFilterType) {
        loadFormTableData(filter.titleRes)
    }

    /**
     * Reloads whichever tab was last selected, which is Overall on first start.
     */
    override fun onStart() {
        selectFilter(filter)
    }

    private fun loadTableData() {
        // An earlier load still running is cancelled, so only the latest request sets the state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            sendAction(ViewAction.Loading)
            // Read once, so the branch below matches the tab that started this load.
            val currentFilter = filter
            when (val result = repository.getTableHeader(tournamentId)) {
                is Result.Success -> {
                    val data = result.data
                    // true when the table is split into more than one group
                    isLoading.postValue(data.standings.size > 1)
                    // Form never reaches here because selectFilter routes it elsewhere, and any
                    // tab outside the four listed throws inside the coroutine.
                    val content = when (currentFilter) {
                        FilterTab.Overall -> buildGroupedStandings(data.standings)
                        FilterTab.Home -> buildVenueDataSet(data.standings, true)
                        FilterTab.Away -> buildVenueDataSet(data.standings, false)
                        FilterTab.TopScorers -> buildTopScorers(data.topScorers)
                        else -> throw Exception("unexpected filter: $currentFilter")
                    }
                    sendAction(ViewAction.Content(content))
                }
                is Result.Failure -> {
                    sendAction(ViewAction.Error(result.message))
                }
            }
        }
    }

    /**
     * Fetches the form rows for the last matchCount matches. The pages offered come from
     * totalTeams, not from this result.
     */
    private fun loadFormTableData(matchCount: Int = 5) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            sendAction(ViewAction.Loading)
            when (val result = repository.getTableItems(tournamentId, matchCount)) {
                is Result.Success -> {
                    val formSet = buildFormTable(result.data)
                    sendAction(ViewAction.Content(formSet))
                }
                is Result.Failure -> {
                    sendAction(ViewAction.Error(result.message))
                }
            }
        }
    }

    /**
     * Emits one header and then a row per team in the given order, using the team's own rank and
     * its all-venue totals. Goals appear as "for:against", so 24 and 11 give "24:11".
     */
    private fun buildTeamRows(list: List<TableItemDomainModel>): List<ListItem> {
        val models: MutableList<ListItem> = mutableListOf()
        models.add(AppTableTeamsHeaderModel())
        list.forEach { table ->
            models.add(
                AppTableTeamsItemModel(
                    table.rank,
                    table.teamId,
                    table.logo,
                    table.teamName,
                    table.all.matchsPlayed.toString(),
                    "${table.all.goalsFor}:${table.all.goalsAgainst}",
                    table.points.toString(),
                    table.lastUpdate
                )
            )
        }
        return models
    }

    private fun buildGroupedStandings(list: List<List<TableItemDomainModel>>): ItemListProvider {
        val finalList: MutableList<ListItem> = mutableListOf()
        // A single group is shown without a title. With several groups, each non-empty group gets
        // a title taken from its first team's group, and an empty group still adds a header row.
        if (list.size == 1) {
            finalList.addAll(buildTeamRows(list.first()))
        } else {
            list.forEach {
                if (it.isNotEmpty()) finalList.add(AppTableGroupTitleModel(it.first().group))
                finalList.addAll(buildTeamRows(it))
            }
        }
        // The guard leaves totalTeams at its previous value when the table or its first group is
        // empty. For example, if the first team has played 12, the form view later offers pages of
        // 5 and 10.
        if (list.isNotEmpty() && list.first().isNotEmpty()) {
            totalTeams = list.first().first().all.matchsPlayed
        }
        return StandingsOverall(finalList)
    }

    private fun buildTopScorers(list: List<TopScorer>): ItemListProvider {
        val models: MutableList<ListItem> = mutableListOf()
        models.add(AppTableTopScorerHeaderModel())
        // Rank is the position in the list plus one, so the source order decides the ranking, and
        // a missing flag becomes an empty string.
        for ((index, scorer) in list.withIndex()) {
            models.add(
                AppTableTopScorerItemModel(index + 1, scorer.playerId, scorer.playerName, scorer.flag ?: "", scorer.goals, scorer.assists)
            )
        }
        return StandingsTopScorers(models)
    }

    private fun buildFormTable(list: List<TableItemModel>): ItemListProvider {
        val models: MutableList<ListItem> = mutableListOf()
        // one page per five matches, at least one page
        val totalPages = totalTeams / 5
        val maxPages = if (totalPages == 0) 1 else totalPages
        val pages: MutableList<StandingsFormFilterType> = mutableListOf()
        for (i in 1..maxPages) {
            pages.add(StandingsFormFilterType(i * 5))
        }
        models.add(AppTableTeamsHeaderModel())
        // Teams are ranked by their position in the result, and no last-update value is passed.
        list.forEachIndexed { rank, form ->
            models.add(
                AppTableTeamsItemModel(
                    rank.plus(1),
                    form.team.id,
                    form.team.logo,
                    form.team.name,
                    form.games.toString(),
                    "${form.goals}:${form.missed}",
                    form.points.toString(),
                    null
                )
            )
        }
        return StandingsForm(models, pages)
    }

    /**
     * Re-sorts by points at the chosen venue and numbers the rows from 1, ignoring the stored
     * rank. sortedWith is stable, so home points 7, 9, 9 become 9, 9, 7 with the tied teams kept
     * in input order.
     */
    private fun buildTeamRowsSorted(list: List<TableItemDomainModel>, isHome: Boolean): List<ListItem> {
        val models: MutableList<ListItem> = mutableListOf()
        val scores = if (isHome) list.sortedWith(HomeStandingsComparator()) else list.sortedWith(AwayStandingsComparator())
        models.add(AppTableTeamsHeaderModel())
        scores.forEachIndexed { index, table ->
            val standings = if (isHome) table.home else table.away
            val teamId = table.teamId
            val logo = table.logo
            val teamName = table.teamName
            val matchesPlayed = standings.matchsPlayed.toString()
            val score = "${standings.goalsFor}:${standings.goalsAgainst}"
            val points = standings.points.toString()
            models.add(
                AppTableTeamsItemModel(index.plus(1), teamId, logo, teamName, matchesPlayed, score, points, table.lastUpdate)
            )
        }
        return models
    }

    /**
     * Follows the same grouping rule as the overall table, but each group is re-ranked by venue
     * points, and the result type marks home or away.
     */
    private fun buildVenueDataSet(list: List<List<TableItemDomainModel>>, isHome: Boolean): ItemListProvider {
        val finalList: MutableList<ListItem> = mutableListOf()
        if (list.size == 1) {
            finalList.addAll(buildTeamRowsSorted(list.first(), isHome))
        } else {
            list.forEach {
                if (it.isNotEmpty()) finalList.add(AppTableGroupTitleModel(it.first().group))
                finalList.addAll(buildTeamRowsSorted(it, isHome))
            }
        }
        return if (isHome) StandingsHome(finalList) else StandingsAway(finalList)
    }

    /**
     * The arguments are swapped in compareValues to sort by home points, highest first.
     */
    private class HomeStandingsComparator : Comparator<TableItemDomainModel> {
        override fun compare(o1: TableItemDomainModel, o2: TableItemDomainModel): Int {
            return compareValues(o2.home.points, o1.home.points)
        }
    }

    /**
     * Gives the same descending order, using away points.
     */
    private class AwayStandingsComparator : Comparator<TableItemDomainModel> {
        override fun compare(o1: TableItemDomainModel, o2: TableItemDomainModel): Int {
            return compareValues(o2.away.points, o1.away.points)
        }
    }
}
