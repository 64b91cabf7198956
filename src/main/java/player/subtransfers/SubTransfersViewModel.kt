/*
 * Loads one player's transfers and turns them into list rows, in an action-and-reducer style.
 * onStart calls loadTableData, which sends Loading, then asks the repository for the transfers and
 * sends Loaded with mapped rows or Error. reduce builds each new ViewState by copying the current
 * state for the incoming action.
 */
package player.subtransfers

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import app.player.domain.model.PlayerTransfer
import player.career.source.PlayerRemoteDataSource
import app.player.transfers.model.TransferItem
import app.player.transfers.model.TransferTitleItem
import football.livescore.stream.domain.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubTransfersViewModel(
    private val app: Application,
    private val playerId: Int,
    private val repository: PlayerRemoteDataSource
) : BaseViewModel<SubTransfersViewModel.ViewState, SubTransfersViewModel.ViewAction>(
    app,
    ViewState()
) {


    /**
     * isLoading defaults to true, so the initial state already reports loading before any action
     * arrives.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = emptyList()
    ) : BaseViewModel.ViewState

    sealed class ViewAction : BaseViewModel.ViewAction {
        object Loading : ViewAction()
        class Error(val message: String?) : ViewAction()
        class Loaded(val items: List<ListItem>) : ViewAction()
    }

    /**
     * A title row always comes first. For example, three transfers give four items, and an empty
     * list gives only the title row.
     */
    private fun mapTransfers(list: List<PlayerTransfer>): List<ListItem> {
        val items = mutableListOf<ListItem>()

        items.add(TransferTitleItem())

        list.forEach { item ->
            items.add(
                TransferItem(
                    item.date,
                    item.teamOutName,
                    item.teamOutLogo,
                    item.teamInName,
                    item.teamInLogo,
                    item.type
                )
            )
        }

        return items
    }

    private fun loadTableData() {
        // The fetch and both sendAction calls run on the IO dispatcher, not the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            sendAction(ViewAction.Loading)
            // Any Result that is neither Success nor Failure is also reported as an Error, with a
            // null message.
            sendAction(
                when (val result = repository.getTransfers(playerId)) {
                    is Result.Success -> {
                        ViewAction.Loaded(mapTransfers(result.data))
                    }
                    is Result.Failure -> {
                        ViewAction.Error(result.message)
                    }
                    else -> ViewAction.Error(null)
                }
            )
        }
    }

    override fun onStart() {
        loadTableData()
    }

    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.Loading -> {
                // Only the loading flag changes, so the previous items and error flag stay in
                // place during a reload.
                state.copy(isLoading = true)
            }
            is ViewAction.Loaded -> {
                state.copy(isLoading = false, isError = false, items = viewAction.items)
            }
            is ViewAction.Error -> {
                // Items are cleared on error, so the error view appears over an empty list rather
                // than over stale rows.
                state.copy(isLoading = false, isError = true, items = emptyList())
            }
        }
    }

}
