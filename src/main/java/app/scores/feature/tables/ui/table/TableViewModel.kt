/*
 * Loads the fixtures of one competition and exposes them as a loading/error/items view state.
 * onStart calls loadTableData, which launches a coroutine on the main dispatcher. That coroutine
 * sends Loading, awaits getFixtures for the competition id, and then sends either ItemsLoaded with
 * the mapped rows or ErrorOccurred. reduce builds each new state by copying the current one.
 */
package app.scores.feature.tables.ui.table

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import app.tables.source.TablesDataSource
import app.match.mapping.MatchItemMapper.toListItems
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.model.GameBriefModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TableViewModel(
    private val app: Application,
    private val competitionId: Int,
    private val repository: TablesDataSource,
) : BaseViewModel<TableViewModel.ViewState, TableViewModel.ViewAction>(
    app, ViewState()
) {
    /**
     * The defaults start with isLoading true, so the first render shows loading before any action
     * has been reduced.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = emptyList(),
    ) : BaseViewModel.ViewState

    sealed class ViewAction : BaseViewModel.ViewAction {
        object Loading : ViewAction()
        class ItemsLoaded(val items: List<ListItem>) : ViewAction()
        class ErrorOccurred(private val message: String?) : ViewAction()
    }


    private fun loadTableData() {
        viewModelScope.launch(Dispatchers.Main) {
            sendAction(ViewAction.Loading)
            val result = repository.getFixtures(competitionId)
            val action = when(result) {
                is Result.Success -> ViewAction.ItemsLoaded(result.data.toUiItems())
                is Result.Failure -> ViewAction.ErrorOccurred(result.message)
            }
            sendAction(action)
        }
    }


    override fun onStart() {
        loadTableData()
    }

    /**
     * Loading leaves items and isError as they were, so a reload keeps the old rows while
     * isLoading is true. ItemsLoaded clears the error flag, and ErrorOccurred empties the list.
     * Example: a state with 5 rows followed by Loading gives isLoading true with the same 5 rows.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when(viewAction) {
            is ViewAction.ItemsLoaded -> {
                state.copy(isLoading = false, isError = false, items = viewAction.items)
            }
            is ViewAction.ErrorOccurred -> {
                state.copy(isError = true, isLoading = false, items = emptyList())
            }
            is ViewAction.Loading -> {
                state.copy(isLoading = true)
            }
        }
    }


    /**
     * Wraps the imported toListItems mapper as an extension, so the success branch can read
     * result.data.toUiItems().
     */
    private fun List<GameBriefModel>.toUiItems(): List<ListItem> {
        return toListItems(this)
    }


}
