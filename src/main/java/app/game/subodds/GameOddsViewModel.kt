/*
 * Loads bookmaker odds for one game and turns them into list rows. start leads to onStart, which
 * calls loadTableData on the IO dispatcher. That method sends Loading and then fetches the odds.
 * On success it caches the events and sends a market filter row followed by the match-winner rows;
 * on failure it sends ShowError. reduce folds each action into a new ViewState. The filter row's
 * callback later rebuilds rows for the chosen market from the cached events without fetching
 * again.
 */
package app.game.subodds

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.betting.BetType
import app.domain.model.GameOddsItemDomainModel
import feature.game.odds.model.Odd12Model
import feature.game.odds.model.Odd1X2Model
import feature.game.odds.model.OddTitle12Model
import feature.game.odds.model.OddTitle1X2Model
import app.match.api.MatchApi
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.TitleResProvider
import football.livescore.stream.feature_game.R
import football.livescore.stream.featured.model.AppFilterRowModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameOddsViewModel(
    private val app: Application,
    private val gameId: Int,
    private val repository: MatchApi
) :
    BaseViewModel<GameOddsViewModel.ViewState, GameOddsViewModel.ViewAction>(
        app,
        ViewState()
    ) {
    /**
     * The defaults start with isLoading true, so the first state observed already reports loading.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = emptyList()
    ) : BaseViewModel.ViewState

    sealed class ViewAction : BaseViewModel.ViewAction {
        object Loading : ViewAction()
        class ShowError(val message: String? = null) : ViewAction()
        class ShowItems(val items: List<ListItem>) : ViewAction()
    }

    /**
     * Stays null until a fetch succeeds. buildItems reads it right after the fetch, and the filter
     * callback reads it again on every later selection.
     */
    private var events: List<GameOddsItemDomainModel>? = null

    override fun onStart() {
        loadTableData()
    }

    /**
     * Loading keeps the current items and error flag. ShowError clears the items, and the message
     * it carries is not stored in the state.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.ShowItems -> state.copy(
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

    private fun buildItems(): List<ListItem> {
        val eventState = events
        // With null or empty events even the filter row is left out, so a successful fetch with no
        // odds produces ShowItems with an empty list and isError false.
        if (eventState.isNullOrEmpty()) return emptyList()
        val items = mutableListOf<ListItem>()
        // The cast holds because getMarketTypes supplies only BetType values as the filter
        // options.
        items.add(AppFilterRowModel(getMarketTypes(), { selected ->
            // Selecting a market replaces the list with that market's odds
            val itemState = buildMarketItems(selected as BetType)
            // For the three listed markets the result starts with a title row whenever events is
            // non-empty. ShowError is therefore reached only when events is null or empty, not
            // when no bookmaker offers the market.
            if (itemState.isNotEmpty()) {
                sendAction(ViewAction.ShowItems(itemState))
            } else {
                sendAction(ViewAction.ShowError())
            }
        }))
        // Match winner is the market shown before any selection.
        items.addAll(buildMarketItems(BetType.MATCH_WINNER))
        return items
    }

    private fun getMarketTypes(): List<TitleResProvider> {
        return listOf(
            BetType.MATCH_WINNER, BetType.HOME_AWAY, BetType.BOTH_TEAMS_SCORE
        )
    }

    private fun buildMarketItems(betType: BetType): List<ListItem> {
        val eventState = events
        if (eventState.isNullOrEmpty()) return emptyList()
        val items = mutableListOf<ListItem>()
        // Each of the three handled markets gets a header row first; any other BetType gets
        // neither a header nor bookmaker rows.
        when (betType) {
            BetType.MATCH_WINNER -> {
                items.add(OddTitle1X2Model())
            }
            BetType.HOME_AWAY -> {
                items.add(OddTitle12Model())
            }
            BetType.BOTH_TEAMS_SCORE -> {
                items.add(
                    OddTitle12Model(
                        title1 = app.getString(R.string.odds_title_yes),
                        title2 = app.getString(R.string.odds_title_no)
                    )
                )
            }
            else -> {}
        }
        for (event in eventState) {
            // A bookmaker without a bet whose labelName equals the market label gets no row.
            val bet = event.bets.find { it.labelName == betType.label } ?: continue
            when (betType) {
                BetType.MATCH_WINNER -> {
                    // All three outcomes are needed: a bookmaker offering Home and Away but no
                    // Draw is skipped entirely rather than shown with a gap.
                    val value1 = bet.values.find { it.value == "Home" } ?: continue
                    val valueX = bet.values.find { it.value == "Draw" } ?: continue
                    val value2 = bet.values.find { it.value == "Away" } ?: continue
                    val item = Odd1X2Model(
                        event.bookmakerId,
                        event.bookmakerName,
                        value1.odd,
                        value1.trend,
                        valueX.odd,
                        valueX.trend,
                        value2.odd,
                        value2.trend
                    )
                    items += item
                }
                BetType.HOME_AWAY -> {
                    val value1 = bet.values.find { it.value == "Home" } ?: continue
                    val value2 = bet.values.find { it.value == "Away" } ?: continue
                    val item = Odd12Model(
                        event.bookmakerId,
                        event.bookmakerName,
                        value1.odd,
                        value1.trend,
                        value2.odd,
                        value2.trend
                    )
                    items += item
                }
                BetType.BOTH_TEAMS_SCORE -> {
                    // Yes and No fill the first and second slots, matching the yes/no header
                    // titles added above.
                    val value1 = bet.values.find { it.value == "Yes" } ?: continue
                    val value2 = bet.values.find { it.value == "No" } ?: continue
                    val item = Odd12Model(
                        event.bookmakerId,
                        event.bookmakerName,
                        value1.odd,
                        value1.trend,
                        value2.odd,
                        value2.trend
                    )
                    items += item
                }
                else -> {}
            }
        }
        return items
    }

    private fun loadTableData() {
        // The fetch runs on the IO dispatcher, so sendAction is called from a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            sendAction(ViewAction.Loading)
            sendAction(when (val response = repository.fetchOdds(gameId)) {
                is Result.Success -> {
                    // The events are cached before buildItems runs because buildItems reads this
                    // field, not the response.
                    events = response.data.oddsItems
                    val items = buildItems()
                    ViewAction.ShowItems(items)
                }
                is Result.Failure -> ViewAction.ShowError(response.message)
            })
        }
    }
}
