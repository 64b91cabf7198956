/*
 * Loads the results of one competition and turns them into view state for the fragment. onStart
 * triggers getTableData, which sends Loading and then either Content or Error, depending on the
 * repository result. reduce maps each action to the next ViewState, which starts out loading with
 * no items.
 */
package app.tables.subresults

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import app.ui.mvi.BaseViewAction
import app.ui.mvi.BaseViewState
import app.tables.source.TablesDataSource
import app.match.mapping.MatchItemMapper
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.model.GameBriefModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TableResultsViewModel(
    private val app: Application,
    private val competitionId: Int,
    private val repository: TablesDataSource
) : BaseViewModel<TableResultsViewModel.ViewState, TableResultsViewModel.ViewAction>(
    application = app,
    initialState = ViewState()
) {

    /**
     * The default isLoading = true makes the first render show loading before any data arrives.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = emptyList()
    ) : BaseViewState

    override fun onStart() {
        getTableData()
    }

    sealed class ViewAction : BaseViewAction {
        class Content(val items: List<ListItem>) : ViewAction()
        class Error(val message: String?) : ViewAction()
        object Loading : ViewAction()
    }

    /**
     * Content and Error build fresh states, while Loading copies the current one. For example,
     * from a state holding 10 items, Loading keeps those 10 items and clears isError; Error then
     * yields an empty list with isError true.
     */
    override fun reduce(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Content -> ViewState(isLoading = false, items = viewAction.items)
        is ViewAction.Error -> ViewState(isLoading = false, isError = true)
        ViewAction.Loading -> state.copy(isLoading = true, isError = false)
    }

    /**
     * Domain game models are converted to list rows by the shared match mapper.
     */
    private fun List<GameBriefModel>.toUiItems(): List<ListItem> {
        return MatchItemMapper.toListItems(this)
    }

    private fun getTableData() {
        // Runs on the IO dispatcher, so the repository call and both actions are sent off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            // show loading
            sendAction(ViewAction.Loading)
            // The result is either Success carrying game models or Failure carrying a message that
            // may be null.
            val result = repository.getResults(competitionId)
            sendAction(
                when (result) {
                    is Result.Success -> ViewAction.Content(result.data.toUiItems())
                    is Result.Failure -> ViewAction.Error(result.message)
                }
            )
        }
    }
}
