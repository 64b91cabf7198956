/*
 * Loads the head-to-head history for one game id and turns it into list rows for display. onStart
 * calls getTableData, which runs on the IO dispatcher: it sends Loading, fetches from the
 * repository, then sends either ItemsLoaded with rows built by toRowItems or ErrorOccurred with
 * the failure message. reduce turns each action into a new ViewState copied from the current one.
 * The starting state already has isLoading set.
 */
package app.scores.feature.game.presentation.subh2h

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.match.api.MatchApi
import app.match.model.GameH2H
import app.game.h2h.model.H2hItemModel
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import football.livescore.stream.domain.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameH2HViewModel(
    private val app: Application,
    private val gameId: Int,
    private val repository: MatchApi,
) : BaseViewModel<GameH2HViewModel.ViewState, GameH2HViewModel.ViewAction>(app, ViewState()) {

    private fun toRowItems(gameH2H: GameH2H): List<ListItem> {
        val items = mutableListOf<ListItem>()

        gameH2H.h2hGames.forEach {
            // A draw gives null, a higher home score gives true, and anything else gives false.
            // For example, 2 and 1 gives true, 1 and 1 gives null, and 0 and 3 gives false.
            val isHomeWinner = if (it.goalsHomeTeam == it.goalsAwayTeam) {
                null
            } else it.goalsHomeTeam > it.goalsAwayTeam
            items.add(
                H2hItemModel(
                    it.fixtureId,
                    it.date,
                    it.homeTeamName,
                    it.awayTeamName,
                    "${it.goalsHomeTeam}:${it.goalsAwayTeam}",
                    isHomeWinner
                )
            )
        }
        return items
    }

    private fun getTableData() {
        // The repository call and the mapping both run off the main thread on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            sendAction(ViewAction.Loading)

            val x = repository.fetchH2H(gameId)


            // One action is sent per fetch, so the state always leaves loading after the request
            // returns, whether it succeeds or fails.
            sendAction(when (x) {
                is Result.Success -> {
                    val items = toRowItems(x.data)
                    ViewAction.ItemsLoaded(items)
                }
                is Result.Failure -> ViewAction.ErrorOccurred(x.message)
            }
            )
        }
    }

    override fun onStart() {
        getTableData()
    }

    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.ItemsLoaded -> state.copy(
                isLoading = false,
                isError = false,
                items = viewAction.items
            )
            is ViewAction.ErrorOccurred -> state.copy(
                isLoading = false,
                isError = true,
                items = emptyList()
            )
            is ViewAction.Loading -> {
                // Only the loading flag changes here, so the previous items and error flag stay
                // until the result arrives.
                state.copy(isLoading = true)
            }
        }
    }

    /**
     * Defaults describe the screen before the first fetch: loading, with no error and no rows.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = emptyList()
    ) : BaseViewModel.ViewState

    sealed class ViewAction : BaseViewModel.ViewAction {
        object Loading : ViewAction()
        class ErrorOccurred(val message: String?) : ViewAction()
        class ItemsLoaded(val items: List<ListItem>) : ViewAction()
    }
}
