/*
 * Loads the user's team games for the selected filter through the use case, turns the result into
 * a flat list of header and game rows, and passes it to the MVI reducer as an action. A load
 * starts on onStart, on every filter change, and on each tick of a one-minute ticker while live
 * updating runs. Each load runs in its own coroutine on the IO dispatcher, and its result is
 * dropped if the filter changed meanwhile. Call stopUpdates before calling startLiveUpdating
 * again, because starting overwrites the stored ticker and job references.
 */
package app.scores.feature.myteams.presentation.list

import android.app.Application
import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope
import app.myteams.domain.result.GetMyTeamsLiveResult
import app.myteams.domain.result.GetMyTeamsListUseCase
import app.myteams.domain.result.GetMyTeamsSortedGamesResult
import app.myteams.domain.result.GetMyTeamsTimelineResult
import app.myteams.domain.result.GetMyTeamsYesterdayResult
import app.myteams.domain.result.MyTeamsUseCaseParams
import app.scores.feature.myteams.presentation.list.header.MyTeamHeaderModel
import app.scores.feature.myteams.presentation.list.header.TimelineHeaderModel
import app.ui.list.ListItem
import app.util.date.DateHelper
import app.ui.mvi.BaseViewModel
import core.common.base.domain.error.model.ErrorType
import app.ui.mvi.BaseViewAction
import app.ui.mvi.BaseViewState
import football.livescore.stream.domain.Result
import football.livescore.stream.featured.model.AppGameBriefModel
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.featured.store.NavigationActions
import football.livescore.stream.grouping.DomainModelGrouper
import java.util.Date
import java.util.Locale
import java.text.SimpleDateFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class MyTeamsListViewModel(
    private val app: Application,
    private val navManager: NavDirectionsDispatcher,
    private val getMyGamesListUseCase: GetMyTeamsListUseCase
) : BaseViewModel<MyTeamsListViewModel.ViewState, MyTeamsListViewModel.ViewAction>(app, ViewState()) {

    /**
     * The ticker and the job that reads it are kept so stopUpdates can cancel both. Both are null
     * while no live updating runs.
     */
    private var liveTicker: ReceiveChannel<Unit>? = null
    private var liveJob: Job? = null
    /**
     * Each load reads this when it starts and checks it again before sending its result. It starts
     * on Timeline.
     */
    private var currentFilter: FilterType = FilterType.Timeline
    /**
     * The localized label is read once, at construction, and becomes the prefix of the header for
     * today's date.
     */
    private val todayHeader = app.getString(football.livescore.stream.R.string.today)
    /**
     * Only the first load after construction sends Loading, so later refreshes and filter changes
     * keep the current rows on screen instead of showing a spinner.
     */
    private var isFirstLoading = true

    fun startLiveUpdating() {
        // Reload the list every minute, starting right away
        liveTicker = ticker(60_000L, 0L)
        // The loop only triggers loads. Each getMyTeamsList call launches its own coroutine, so a
        // slow load does not hold back the next tick.
        liveJob = viewModelScope.launch {
            liveTicker?.let { ticker ->
                for (tick in ticker) {
                    getMyTeamsList()
                }
            }
        }
    }

    fun stopUpdates() {
        // Cancelling the job ends the for loop, and cancelling the ticker stops its producer.
        // Nulling both makes a repeated stop do nothing.
        liveJob?.cancel()
        liveJob = null

        liveTicker?.cancel()
        liveTicker = null
    }

    override fun onStart() {
        getMyTeamsList()
    }

    fun setFilter(filter: FilterType) {
        currentFilter = filter
        getMyTeamsList()
    }

    private fun getMyTeamsList() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isFirstLoading) {
                sendAction(ViewAction.Loading)
                isFirstLoading = false
            }
            // The filter is captured once, so the use case call, the cast and the row builder all
            // agree even if setFilter runs during the call.
            val filter = currentFilter
            val action = when (val res = getMyGamesListUseCase.execute(MyTeamsUseCaseParams(filter))) {
                is Result.Success -> ViewAction.ItemsLoaded(
                    when (filter) {
                        // Each cast expects the use case to return the result type that matches
                        // the filter. Any other type throws ClassCastException inside the
                        // coroutine.
                        FilterType.Timeline -> buildTimelineItems(res.data as GetMyTeamsTimelineResult)
                        FilterType.Yesterday -> buildYesterdayItems(res.data as GetMyTeamsYesterdayResult)
                        FilterType.Live -> buildLiveItems(res.data as GetMyTeamsLiveResult)
                        FilterType.Teams -> buildTeamsItems(res.data as GetMyTeamsSortedGamesResult)
                    }
                )
                is Result.Failure -> {
                    // MyTeamsListEmpty is sent without a message. EmptyData gets a filter-specific
                    // text, and Timeline and Teams share the same string.
                    when {
                        res.domainError == ErrorType.MyTeamsListEmpty -> ViewAction.ErrorLoaded(res.domainError)
                        res.domainError == ErrorType.EmptyData -> {
                            val errorMessage = when (filter) {
                                FilterType.Timeline -> app.getString(football.livescore.stream.feature_my_teams.R.string.no_matches)
                                FilterType.Yesterday -> app.getString(football.livescore.stream.feature_my_teams.R.string.no_matches_yesterday)
                                FilterType.Live -> app.getString(football.livescore.stream.feature_my_teams.R.string.no_matches_live)
                                FilterType.Teams -> app.getString(football.livescore.stream.feature_my_teams.R.string.no_matches)
                            }
                            ViewAction.ErrorLoaded(res.domainError, errorMessage)
                        }
                        else -> ViewAction.ErrorLoaded(res.domainError)
                    }
                }
            }

            // Suppose the user switches from Timeline to Live during a slow Timeline load. The
            // Timeline result is discarded here, and the Live load sends its own result.
            if (filter != currentFilter) return@launch
            sendAction(action)
        }
    }

    /**
     * Adds one header row per team, followed by that team's games. Each game is labelled with its
     * day and month, and a null country becomes an empty string.
     */
    private fun buildTeamsItems(result:GetMyTeamsSortedGamesResult): List<ListItem> {
        val list = mutableListOf<ListItem>()
        for ((team, games) in result.gamesSortedByTeam) {
            list.add(
                MyTeamHeaderModel(
                    team.id,
                    team.name,
                    team.logo,
                    team.country?:""
                )
            )
            for (g in games) list.add(AppGameBriefModel(g, DateHelper.formatDayMonth(g.timestamp)))
        }
        return list
    }

    /**
     * Adds one header per date. For today it is the label plus the game count with no space, for
     * example "Today(3)" when the label is "Today". Within each date, games are grouped by
     * competition, and a title row comes before each group.
     */
    private fun buildTimelineItems(result: GetMyTeamsTimelineResult): List<ListItem> {
        val list = mutableListOf<ListItem>()
        for ((date, games) in result.gamesSortedByDate) {
            val time = date.time
            val header = when (DateUtils.isToday(time)) {
                true -> "$todayHeader(${games.size})"
                else -> formatDayHeader(date)
            }
            list.add(TimelineHeaderModel(header))
            val groupedGames = DomainModelGrouper.groupByGroup(games)
            for ((g, gg) in groupedGames) {
                list.add(AppSlimCountryCompetitionTitleModel(g.id, g.logo, g.country?:"", g.name, g.isFeatured))
                for (game in gg) list.add(AppGameBriefModel(game))
            }
        }
        return list
    }

    private fun formatDayHeader(date: Date): String {
        // Gives, for example, "Monday - 05.03." in the device locale. A new formatter is built on
        // every call.
        val dayFormat = SimpleDateFormat("EEEE - dd.MM.", Locale.getDefault())
        return dayFormat.format(date)
    }

    /**
     * Groups the games by competition and puts a title row before each group's games. There are no
     * date headers.
     */
    private fun buildYesterdayItems(result: GetMyTeamsYesterdayResult): List<ListItem> {
        val list = mutableListOf<ListItem>()
        val groupedGames = DomainModelGrouper.groupByGroup(result.games)
        for ((g, gg) in groupedGames) {
            list.add(AppSlimCountryCompetitionTitleModel(g.id, g.logo, g.country?:"", g.name, g.isFeatured))
            for (game in gg) list.add(AppGameBriefModel(game))
        }
        return list
    }

    /**
     * Uses the same layout as the Yesterday list: competition title rows, each followed by its
     * games.
     */
    private fun buildLiveItems(result: GetMyTeamsLiveResult): List<ListItem> {
        val list = mutableListOf<ListItem>()
        val groupedGames = DomainModelGrouper.groupByGroup(result.games)
        for ((g, gg) in groupedGames) {
            list.add(AppSlimCountryCompetitionTitleModel(g.id, g.logo, g.country?:"", g.name, g.isFeatured))
            for (game in gg) list.add(AppGameBriefModel(game))
        }
        return list
    }

    fun navigateToMatch(matchId: Int, notStarted: Boolean) {
        NavigationActions.navigateToMatchDetail(navManager, matchId, notStarted)
    }

    fun navigateToTeams() {
        NavigationActions.navigateToSettings(navManager)
    }

    /**
     * ItemsLoaded clears the error, and ErrorLoaded clears the items. Loading keeps the current
     * items and error and only sets the flag.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.ItemsLoaded -> state.copy(
                isLoading = false,
                error = null,
                items = viewAction.items
            )
            is ViewAction.ErrorLoaded -> state.copy(
                isLoading = false,
                error = Pair(viewAction.error, viewAction.message),
                items = listOf()
            )
            is ViewAction.Loading -> state.copy(isLoading = true)
        }
    }

    override fun onCleared() {}

    sealed class ViewAction : BaseViewAction {
        object Loading : ViewAction()

        class ItemsLoaded(val items: List<ListItem>) : ViewAction()

        class ErrorLoaded(val error: ErrorType, val message: String? = null) : ViewAction()
    }

    /**
     * isLoading starts as true, so the first render shows loading before any action arrives. error
     * pairs the type with an optional message.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val error: kotlin.Pair<ErrorType, String?>? = null,
        val items: List<ListItem> = listOf()
    ) : BaseViewState
}
