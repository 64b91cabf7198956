/*
 * Loads a player's matches and turns them into list items for the sub-matches screen. onStart
 * calls loadTableData, which runs on the IO dispatcher: it sends Loading, fetches matches by
 * playerId, and sends either Loaded with mapped items or Failed. reduce builds each new ViewState
 * from the current one: Loading only raises isLoading and keeps earlier items, while Loaded and
 * Failed clear isLoading and replace the items.
 */
package football.livescore.player.submatches

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.mvi.BaseViewModel
import app.ui.list.ListItem
import app.player.domain.model.PlayerMatchDomainModel
import app.player.domain.model.PlayerStatistics
import player.career.source.PlayerRemoteDataSource
import app.player.matches.model.PlayerMatchItem
import football.livescore.stream.domain.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerSubMatchesViewModel(
    private val app: Application,
    private val playerId: Int,
    private val repository: PlayerRemoteDataSource
) : BaseViewModel<PlayerSubMatchesViewModel.ViewState, PlayerSubMatchesViewModel.ViewAction>(
    app,
    ViewState()
) {
    /**
     * A match with 0 minutes is dropped, so ten fetched matches with three unused appearances
     * yield seven items; an empty input gives an empty list.
     */
    private fun mapMatches(matches: List<PlayerMatchDomainModel>): List<ListItem> {
        val results = mutableListOf<ListItem>()
        for (match in matches) {
            // Only matches in which the player was on the pitch are listed
            if (match.minutesPlayed > 0) {
                // Missing card data counts as zero yellow and zero red cards.
                val statistic = PlayerStatistics.Statistic(
                    match.minutesPlayed,
                    match.goals,
                    match.cards?.yellowCards ?: 0,
                    match.cards?.redCards ?: 0
                )
                // The score is formatted as home goals, a colon, then away goals, so 2 and 1
                // become "2:1".
                results.add(
                    PlayerMatchItem(
                        match.date,
                        match.homeName,
                        match.homeLogo,
                        match.awayName,
                        match.awayLogo,
                        "${match.homeGoals}:${match.awayGoals}",
                        match.isWinner,
                        statistic
                    )
                )
            }
        }
        return results
    }

    private fun loadTableData() {
        viewModelScope.launch(Dispatchers.IO) {
            sendAction(ViewAction.Loading)
            // Any Result other than Success or Failure is treated as a failure with no message.
            val action = when (val data = repository.getMatches(playerId)) {
                is Result.Success -> ViewAction.Loaded(mapMatches(data.data))
                is Result.Failure -> ViewAction.Failed(data.message)
                else -> ViewAction.Failed(null)
            }
            sendAction(action)
        }
    }

    override fun onStart() {
        loadTableData()
    }

    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.Loaded -> {
                state.copy(
                    isLoading = false,
                    isError = false,
                    items = viewAction.items
                )
            }

            is ViewAction.Failed -> {
                // Failure discards any items from an earlier load, so the adapter receives an
                // empty list.
                state.copy(
                    isLoading = false,
                    isError = true,
                    items = emptyList()
                )
            }

            is ViewAction.Loading -> state.copy(isLoading = true)
        }
    }

    /**
     * The defaults are loading with no error and no items, the state shown before any action is
     * reduced.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = emptyList()
    ) : BaseViewModel.ViewState

    sealed class ViewAction : BaseViewModel.ViewAction {
        object Loading : ViewAction()
        class Loaded(val items: List<ListItem>) : ViewAction()
        class Failed(private val message: String?) : ViewAction()
    }
}
