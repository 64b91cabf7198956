/*
 * Fetches featured games on a timer, keeps only the live ones, groups them under competition title
 * rows and publishes the result as a ViewState. startLiveUpdating creates a ticker channel and a
 * coroutine that runs loadLiveList on every tick, and stopUpdating cancels both, so the fragment
 * pairs the two calls with its start and stop. Each load sends ViewActions through sendAction, and
 * reduce turns each action into a new state copied from the current one. The click handlers pass
 * ids to NavigationActions together with navManager.
 */
package app.scores.feature.live.presentation.live

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import app.featured.source.FeaturedUseCase
import football.livescore.stream.domain.Result
import football.livescore.stream.grouping.DomainModelGrouper
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.types.isLive
import football.livescore.stream.featured.model.AppGameBriefModel
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.featured.store.NavigationActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class LiveListViewModel(
    private val app: Application,
    private val navManager: NavDirectionsDispatcher,
    private val repository: FeaturedUseCase,
) : BaseViewModel<LiveListViewModel.ViewState, LiveListViewModel.ViewAction>(
    app,
    ViewState(),
) {

    // The loading state is only shown for the first fetch
    private var firstTime = true
    /**
     * Emits Unit once per period, and is null while updates are stopped.
     */
    private var ticker: ReceiveChannel<Unit>? = null
    private var job: Job? = null

    fun stopUpdating() {
        job?.cancel()
        job = null
        ticker?.cancel()
        ticker = null
    }

    // Reloads the live list right away and then once a minute
    fun startLiveUpdating() {
        // With an initial delay of 0, the first tick arrives at once, so the list loads as soon as
        // updating starts.
        ticker = ticker(60_000L, 0)
        job = viewModelScope.launch {
            // Reads the field into a local once, because stopUpdating may set it to null while the
            // loop runs.
            val channel = ticker ?: return@launch
            // The loop ends when the channel is cancelled. loadLiveList returns right after
            // launching its fetch, so a slow request does not hold back the next tick.
            for (unit in channel) {
                loadLiveList()
            }
        }
    }

    private fun loadLiveList() {
        // Launched in viewModelScope rather than as a child of job, so stopUpdating does not
        // cancel a fetch that is already running.
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is sent only once per view model instance, so later ticks refresh quietly
            // and keep the current items on screen.
            if (firstTime) {
                sendAction(ViewAction.Loading)
                firstTime = false
            }
            val viewAction = when (val response = repository.fetchFeatured()) {
                is Result.Success -> {
                    val games = response.data.items
                    // A null or empty response counts as an error with no message. A non-empty
                    // response with no live games still yields Items, with an empty list.
                    if (games.isNullOrEmpty()) {
                        ViewAction.Error(null)
                    } else {
                        ViewAction.Items(mapToItems(games))
                    }
                }
                is Result.Failure -> ViewAction.Error(response.message)
            }
            sendAction(viewAction)
        }
    }

    private fun mapToItems(games: List<GameBriefModel>): List<ListItem> {
        val result: MutableList<ListItem> = arrayListOf()
        // For example, 10 fetched games of which 3 are live give only those 3 game rows, each
        // placed under its group's title row.
        val liveGames = games.filter { it.status.isLive() }
        // Each group adds one title row followed by its games, so the list reads title, games,
        // title, games. A null country becomes an empty string.
        DomainModelGrouper.groupByGroup(liveGames).forEach { (grouping, gameList) ->
            result.add(
                AppSlimCountryCompetitionTitleModel(
                    grouping.id,
                    grouping.logo,
                    grouping.country ?: "",
                    grouping.name,
                    grouping.isFeatured,
                )
            )
            for (gameModel in gameList) {
                result += AppGameBriefModel(gameModel)
            }
        }
        return result
    }

    fun onGameClicked(gameModel: GameBriefModel) {
        NavigationActions.navigateToMatchDetail(
            navManager,
            gameModel.id,
            gameModel.isFeatured,
        )
    }

    fun onRetryClicked() {
        NavigationActions.navigateToSettings(navManager)
    }

    fun onLeagueClicked(leagueId: Int) {
        NavigationActions.navigateToLeague(navManager, leagueId)
    }

    override fun onCleared() {

    }

    /**
     * Error clears the items, Loading keeps the items and the error flag as they are, and Items
     * clears the error.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.Error -> state.copy(
                isLoading = false,
                isError = true,
                items = listOf(),
            )
            ViewAction.Loading -> state.copy(isLoading = true)
            is ViewAction.Items -> state.copy(
                isLoading = false,
                isError = false,
                items = viewAction.items,
            )
        }
    }

    sealed class ViewAction : BaseViewModel.ViewAction {

        object Loading : ViewAction()

        class Items(val items: List<ListItem>) : ViewAction()

        class Error(val message: String?) : ViewAction()

    }

    /**
     * isLoading defaults to true, so the state starts out loading before any action arrives.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = emptyList(),
    ) : BaseViewModel.ViewState

}
