/*
 * Keeps the user's saved games and turns them into list rows for the screen. Every change goes
 * through sendAction, and reduce folds each action into the current ViewState. onStart fetches the
 * games and keeps a local copy. When a row's tracker reports a heart change, the game is removed
 * from that copy and the rows are rebuilt without another fetch. Clear-all empties the repository
 * and the copy and ends in the error state carrying the empty-list message.
 */
package app.scores.feature.mygames.presentation.list

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import app.featured.domain.FeaturedRepository
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.FeaturedTracker
import football.livescore.stream.grouping.DomainModelGrouper
import football.livescore.stream.domain.model.FeaturedItem
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.feature_my_games.R
import football.livescore.stream.featured.model.AppGameBriefModel
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.featured.store.NavigationActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class MyGamesListViewModel(
    private val app: Application,
    private val navManager: NavDirectionsDispatcher,
    private val repository: FeaturedRepository,
    private val featuredTracker: FeaturedTracker
) : BaseViewModel<MyGamesListViewModel.ViewState, MyGamesListViewModel.ViewAction>(app, ViewState()) {

    private var firstLoad = true

    /**
     * Last successfully fetched games; replaced on each successful load, trimmed by
     * applyFeaturedChange and emptied on a successful clear-all.
     */
    private val games: MutableList<GameBriefModel> = mutableListOf()

    private var featuredListener: (FeaturedItem) -> Unit = { featuredDomain ->
        applyFeaturedChange(featuredDomain)
    }

    /**
     * The rows' tracker: a game whose heart a row changes leaves the list at once (on the main
     * thread, like the loads).
     */
    val rowTracker: FeaturedTracker = object : FeaturedTracker by featuredTracker {
        // Only updateFeatured is intercepted; every other member delegates to featuredTracker. The
        // result passes through unchanged, and the list is updated only when it is true.
        override suspend fun updateFeatured(item: FeaturedItem) = featuredTracker.updateFeatured(item)
            .also { if (it) viewModelScope.launch(Dispatchers.Main) { featuredListener(item) } }
    }

    private fun applyFeaturedChange(featuredDomain: FeaturedItem) {
        // If no game has that id the list is unchanged but ItemsLoaded is still sent; removing the
        // last game yields an empty list, not an error.
        games.removeAll { it.id == featuredDomain.id }
        sendAction(ViewAction.ItemsLoaded(buildItems(games)))
    }

    private fun buildItems(list: List<GameBriefModel>): List<ListItem> {
        val items = mutableListOf<ListItem>()
        // Each group becomes a title row followed by its games, e.g. A and B in group X and C in
        // group Y give [X, A, B, Y, C] in the grouper's order; a missing country becomes an empty
        // string.
        DomainModelGrouper.groupByGroup(list).forEach { (group, games) ->
            items += AppSlimCountryCompetitionTitleModel(
                group.id,
                group.logo,
                group.country ?: "",
                group.name,
                group.isFeatured
            )
            games.forEach { items += AppGameBriefModel(it) }
        }
        return items
    }

    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = emptyList()
    ) : BaseViewModel.ViewState

    sealed class ViewAction : BaseViewModel.ViewAction {
        class ItemsLoaded(val items: List<ListItem>) : ViewAction()
        class ShowError(val message: String?) : ViewAction()
        object Loading : ViewAction()
    }

    private fun getMyGamesList() {
        viewModelScope.launch(Dispatchers.Main) {
            if (firstLoad) {
                sendAction(ViewAction.Loading)
                firstLoad = false
            }
            sendAction(ViewAction.Loading)
            val result = repository.fetchFeaturedFixtures()
            // On failure the local copy keeps its previous games, while the state shows the error
            // layout with no rows.
            val action = when (result) {
                is Result.Success -> {
                    games.clear()
                    games += result.data
                    ViewAction.ItemsLoaded(buildItems(result.data))
                }
                is Result.Failure -> ViewAction.ShowError(result.message)
            }
            sendAction(action)
        }
    }

    fun clearAllGamesFromFeatured() {
        viewModelScope.launch(Dispatchers.Main) {
            sendAction(ViewAction.Loading)
            val result = repository.clearAllMyGames()
            // Both outcomes end in ShowError with the same message, so the screen shows the empty
            // state either way; only success refreshes the tracker and empties the local copy.
            val action = when (result) {
                is Result.Success -> {
                    featuredTracker.refresh()
                    games.clear()
                    ViewAction.ShowError(app.getString(R.string.no_game_selected_title))
                }
                is Result.Failure -> {
                    Timber.e("repository.clearAllMyGames() DomainResult.Failure")
                    ViewAction.ShowError(app.getString(R.string.no_game_selected_title))
                }
            }
            sendAction(action)
        }
    }

    fun navigateToAddGames() = NavigationActions.navigateToSettings(navManager)

    fun onGameClicked(gameModel: GameBriefModel) =
        NavigationActions.navigateToMatchDetail(navManager, gameModel.id, gameModel.isFeatured)

    /**
     * Loading keeps the current items so rows stay visible while fetching, and ShowError drops its
     * message since ViewState has no field for it.
     */
    override fun reduce(viewAction: ViewAction) = when (viewAction) {
        is ViewAction.ItemsLoaded -> state.copy(isLoading = false, isError = false, items = viewAction.items)
        is ViewAction.ShowError -> state.copy(isLoading = false, isError = true, items = emptyList())
        ViewAction.Loading -> state.copy(isLoading = true)
    }

    override fun onStart() {
        getMyGamesList()
    }
}
