/*
 * Loads the statistics of one game and turns each fetch step into view state. On start, a
 * coroutine on the IO dispatcher sends Loading, fetches stats for the game id and sends either
 * ItemsLoaded or ShowError. reduce builds each new ViewState as a copy of the current one, so
 * fields an action does not touch carry over.
 */
package game.substats.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import app.match.api.MatchApi
import app.match.model.GameStats
import football.livescore.stream.domain.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameStatsViewModel(private val app: Application,
                         private val gameId: Int,
                         private val repository: MatchApi)
    : BaseViewModel<GameStatsViewModel.ViewState,
        GameStatsViewModel.ViewAction>(app, ViewState()) {

    /**
     * Defaults start the screen in loading mode with no error and no rows, before any fetch has
     * run.
     */
    data class ViewState(
            val isLoading: Boolean = true,
            val isError: Boolean = false,
            val items: List<ListItem> = emptyList()
    ) : BaseViewModel.ViewState

    sealed class ViewAction : BaseViewModel.ViewAction {
        class ShowError(private val message: String?) : ViewAction()
        class ItemsLoaded(val items: List<ListItem>) : ViewAction()
        object Loading : ViewAction()
    }

    private fun loadTableData() {
        viewModelScope.launch(Dispatchers.IO) {
            sendAction(ViewAction.Loading)

            val result = repository.fetchStats(gameId)
            // Each Result case maps to one action: Success carries the mapped rows, and Failure
            // carries its message.
            val action = when (result) {
                is Result.Success -> ViewAction.ItemsLoaded(mapItems(result.data))
                is Result.Failure -> ViewAction.ShowError(result.message)
            }
            sendAction(action)
        }
    }

    /**
     * Copies statsItems into a new list in the same order; an empty statsItems gives an empty
     * list.
     */
    private fun mapItems(gameStats: GameStats): List<ListItem> {
        val items = ArrayList<ListItem>()
        for (item in gameStats.statsItems) {
            items.add(item)
        }
        return items
    }

    override fun onStart() {
        loadTableData()
    }

    /**
     * Loading changes only isLoading and keeps earlier rows and the error flag; ShowError drops
     * all rows, and ItemsLoaded clears the error flag.
     */
    override fun reduce(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.ItemsLoaded -> state.copy(
                isLoading = false,
                isError = false,
                items = viewAction.items
        )
        is ViewAction.ShowError -> state.copy(
                isLoading = false,
                isError = true,
                items = emptyList()
        )
        is ViewAction.Loading -> state.copy(isLoading = true)
    }
}
