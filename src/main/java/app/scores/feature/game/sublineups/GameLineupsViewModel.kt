/*
 * Loads one game's lineups through MatchApi on an IO coroutine and turns them into list rows. The
 * rows are a header with eleven paired starter rows, a header with paired substitute rows, and a
 * coaches row when both coaches are named. onStart triggers the fetch. getTableData first sends
 * Loading, then either ItemsLoaded with the built rows or ErrorOccurred with the failure message.
 * reduce folds each of these actions into the current ViewState, which is what the screen reads,
 * and onTabSelected forwards player clicks to the navigation dispatcher.
 */
package app.scores.feature.game.sublineups

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.list.ListItem
import app.ui.mvi.BaseViewAction
import app.ui.mvi.BaseViewModel
import app.ui.mvi.BaseViewState
import app.match.api.MatchApi
import app.match.model.GameLineups
import app.domain.model.PlayerBriefDomainModel
import feature.game.lineups.model.LineupsItemModel
import football.livescore.stream.domain.Result
import football.livescore.stream.feature_game.R
import football.livescore.stream.featured.model.AppSlimCenteredTitleModel
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.featured.store.NavigationActions
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class GameLineupsViewModel (
    private val appInstance: Application,
    private val gameId: Int,
    private val navManager: NavDirectionsDispatcher,
    private val repository: MatchApi
) :
    BaseViewModel<
            GameLineupsViewModel.ViewState,
            GameLineupsViewModel.ViewAction
            >(appInstance, ViewState()) {

    override fun onStart() {
        getTableData()
    }

    // The defaults start in the loading state with no items, so the screen shows progress before
    // any action is reduced.
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = emptyList()
    ) : BaseViewState

    sealed class ViewAction : BaseViewAction {
        object Loading : ViewAction()
        class ItemsLoaded(val items: List<ListItem>) : ViewAction()
        class ErrorOccurred(val message: String?) : ViewAction()
    }

    private fun getTableData() {
        // Both the network call and the row building run on the IO dispatcher, so sendAction is
        // called from a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            sendAction(ViewAction.Loading)
            val gameDetails = repository.fetchLineup(gameId)
            // Result has exactly the two cases handled here, so the when needs no else branch; a
            // failure's message may be null.
            val viewAction = when (gameDetails) {
                is Result.Success -> {
                    val items = (buildLineupRows(gameDetails.data))
                    ViewAction.ItemsLoaded(items)
                }
                is Result.Failure -> ViewAction.ErrorOccurred(
                    gameDetails.message
                )
            }

            sendAction(viewAction)
        }
    }

    fun onTabSelected(position: Int) {
        NavigationActions.navigateToPlayer(navManager, position)
    }

    // Loading keeps the previous items and isError, so a reload does not blank the list.
    // ItemsLoaded clears any error, while ErrorOccurred empties the list.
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
            ViewAction.Loading -> state.copy(
                isLoading = true
            )
        }
    }


    // Home and away players are paired by index into one row each, so row n shows the n-th player
    // of both sides.
    private fun buildLineupRows(data: GameLineups): List<ListItem> {
        val items = arrayListOf<ListItem>()

        val homeStarters = data.homeLineup.starters
        val awayStarters = data.awayLineup.starters

        val startingItems = arrayListOf<LineupsItemModel>()

        // Always eleven starter rows; a missing player on either side stays null
        var count = 0
        do {
            val home = homeStarters.getOrNull(count)
            val away = awayStarters.getOrNull(count)

            startingItems.add(LineupsItemModel(
                homePlayer = home,
                awayPlayer = away
            ))
            count++
        } while (count <= 10)

        val homeSubs = data.homeLineup.substitutes
        val awaySubs = data.awayLineup.substitutes

        val subItems = arrayListOf<LineupsItemModel>()

        // Substitute rows follow the longer bench: with 7 home and 9 away subs, 9 rows are made,
        // and the last two have a null home player.
        var size = if (homeSubs.size > awaySubs.size) {
            homeSubs.size
        } else {
            awaySubs.size
        }

        // The guard is needed because a do-while body runs once. With both benches empty no
        // substitute row is added, although the substitutes header below still is.
        if (size > 0) {
            var count = 0
            do {
                val home = homeSubs.getOrNull(count)
                val away = awaySubs.getOrNull(count)
                subItems.add(LineupsItemModel(
                    homePlayer = home,
                    awayPlayer = away
                ))
                count++
            } while (count < size)
        }

        items.add(AppSlimCenteredTitleModel(appInstance.getString(R.string.starting_lineups)))
        items.addAll(startingItems)
        items.add(AppSlimCenteredTitleModel(appInstance.getString(R.string.substitutes)))
        items.addAll(subItems)

        // Coaches appear only when both names are non-empty, so a single named coach drops the
        // whole section. Each coach is wrapped as a player model with only the name filled in.
        if (data.homeLineup.coach.isNotEmpty() && data.awayLineup.coach.isNotEmpty()) {
            items.add(AppSlimCenteredTitleModel(appInstance.getString(R.string.coaches)))
            items.add(
                LineupsItemModel(
                    homePlayer = PlayerBriefDomainModel(
                        null,
                        data.homeLineup.coach,
                        "",
                        null
                    ),
                    awayPlayer = PlayerBriefDomainModel(
                        null,
                        data.awayLineup.coach,
                        "",
                        null
                    )
                )
            )
        }

        return items
    }
}
