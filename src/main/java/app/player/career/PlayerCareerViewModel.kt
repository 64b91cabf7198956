/*
 * Loads a player's career stats for one competition category and turns them into list rows. A load
 * starts on onStart and on each setFilter call. Each new load cancels the previous job, so the
 * last request made is the one whose result is applied. A load sends LoadingStarted, then
 * ItemsLoaded or ShowError, and reduce folds these into ViewState.
 */
package app.player.career

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import app.player.filter.CompetitionCategory as PlayerCareerFilterType
import app.player.domain.model.PlayerCareerItem
import player.career.source.PlayerRemoteDataSource
import app.player.career.PlayerCareerViewModel.ViewAction.ItemsLoaded
import app.player.career.PlayerCareerViewModel.ViewAction.LoadingStarted
import app.player.career.PlayerCareerViewModel.ViewAction.ShowError
import player.career.model.CareerStatsItemModel
import player.career.model.CareerStatsTitleModel
import football.livescore.stream.domain.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlayerCareerViewModel(
    private val app: Application,
    private val playerId: Int,
    private val repository: PlayerRemoteDataSource
) : BaseViewModel<PlayerCareerViewModel.ViewState, PlayerCareerViewModel.ViewAction>(
    app,
    PlayerCareerViewModel.ViewState()
) {

    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = emptyList()
    ) : BaseViewModel.ViewState

    sealed class ViewAction : BaseViewModel.ViewAction {
        class ShowError(val message: String?) : ViewAction()
        class ItemsLoaded(val items: List<ListItem>) : ViewAction()
        object LoadingStarted : ViewAction()
    }

    /**
     * This is the default until setFilter replaces it.
     */
    private var filter: PlayerCareerFilterType = PlayerCareerFilterType.CHAMPIONSHIP

    /**
     * Kept so that a new load can cancel the one still running.
     */
    private var loadJob: Job? = null


    override fun onStart() {
        loadTableData()
    }

    override fun reduce(viewAction: ViewAction): ViewState {
        // LoadingStarted keeps the current items and error flag. ShowError clears the items, and
        // ItemsLoaded clears the error.
        return when (viewAction) {
            is LoadingStarted -> state.copy(isLoading = true)
            is ShowError -> state.copy(isError = true, isLoading = false, items = emptyList())
            is ItemsLoaded -> state.copy(isError = false, isLoading = false, items = viewAction.items)
        }
    }

    private fun buildTableItems(playerTeams: List<PlayerCareerItem>): List<ListItem> {
        val items = mutableListOf<ListItem>()

        // The header row always comes first, so an empty team list yields only the header.
        items.add(CareerStatsTitleModel())

        playerTeams.forEach { team ->
            items.add(
                CareerStatsItemModel(
                    "",
                    team.teamName,
                    team.teamLogo,
                    team.totalGames,
                    team.totalGoals,
                    team.totalYellowCards,
                    team.totalRedCards
                )
            )
        }

        return items
    }

    private fun loadTableData() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Main) {
            sendAction(LoadingStarted)
            // The filter's label is sent as the category for the request.
            val action = when (val result = repository.getCareerStats(playerId, filter.label)) {
                is Result.Success -> ItemsLoaded(buildTableItems(result.data))
                is Result.Failure -> ShowError(result.message)
                else -> ShowError(null)
            }
            sendAction(action)
        }
    }

    fun setFilter(filter: PlayerCareerFilterType) {
        // Assigned before loading because loadTableData reads the field.
        this.filter = filter
        loadTableData()
    }

}
