/*
 * Loads one game's summary and turns it into the rows of a list screen. onStart launches a fetch
 * on the IO dispatcher. The fetch sends Loading, then either ItemsLoaded with rows built from the
 * summary or ErrorOccurred, and reduce turns each action into a new ViewState copied from the
 * current one. The rows come in a fixed order: a not-available note or per-half titles and events,
 * then an optional odds block, then a match information heading with referee and venue rows.
 */
package app.game.presentation.subsummary

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import app.match.api.MatchApi
import app.betting.MatchResult
import app.match.model.GameSummary
import app.domain.model.GameEventDomainModel
import app.game.summary.model.GameEventModel
import app.game.summary.model.GameSummaryMatchInfoItemModel
import app.game.summary.model.GameSummaryOddsModel
import app.game.summary.model.GameSummaryTitleModel
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.types.CardType
import football.livescore.stream.domain.types.GameEvent
import football.livescore.stream.domain.types.GameEventType
import football.livescore.stream.domain.types.GoalType
import football.livescore.stream.domain.types.isScheduled
import football.livescore.stream.feature_game.R
import football.livescore.stream.featured.model.AppSimpleTextModel
import football.livescore.stream.featured.model.AppSlimTitleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameSummaryViewModel(
    private val app: Application,
    private val gameId :Int,
    private val repository: MatchApi
): BaseViewModel<GameSummaryViewModel.ViewState, GameSummaryViewModel.ViewAction>(app, ViewState()) {

    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = emptyList()
    ): BaseViewModel.ViewState

    sealed class ViewAction: BaseViewModel.ViewAction {
        object Loading : ViewAction()
        class ItemsLoaded(val items: List<ListItem>) : ViewAction()
        class ErrorOccurred(val errorMessage: String?) : ViewAction()
    }

    override fun onStart() {
        getTableData()
    }

    /**
     * Loading keeps the current items, so rows already shown stay while a reload runs. An error
     * clears them, and the error message is not kept in the state.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.ItemsLoaded -> state.copy(isLoading = false, isError = false, items = viewAction.items)
            is ViewAction.ErrorOccurred -> state.copy(isLoading = false, isError = true, items = listOf())
            is ViewAction.Loading -> state.copy(isLoading = true)
        }
    }

    /**
     * Picks the drawable by type, then by detail. A goal whose detail is MissedPenalty gets the
     * missed-penalty icon and any other goal the goal icon. A Yellow card gets the yellow icon and
     * any other card the red one. Substitutions ignore the detail.
     */
    private fun getEventIcon(type: GameEventType, detail: GameEvent): Int = when (type) {
        GameEventType.Goal -> when (detail) {
            GoalType.MissedPenalty -> R.drawable.ic_event_missed_penalty
            else -> R.drawable.ic_event_goal
        }
        GameEventType.Card -> when (detail) {
            CardType.Yellow -> R.drawable.ic_event_yellow_card
            else -> R.drawable.ic_event_red_card
        }
        GameEventType.Substitution -> R.drawable.ic_event_substitution
    }

    private fun buildSummaryItems(summary: GameSummary): List<ListItem> {
        val items = mutableListOf<ListItem>()

        // A scheduled game gets only the not-available note here, but the odds and match
        // information parts below are still added.
        val isNotStarted = summary.status.isScheduled()
        if (isNotStarted) {
            items += AppSimpleTextModel(app.getString(R.string.match_summary_not_available))
        } else {
            // Events up to minute 45 belong to the first half
            val firstHalfEvents = summary.eventItems
                .filter { it.elapsed <= 45 }

            // The split uses elapsed alone: 45 goes to the first half even with added minutes, 46
            // goes to the second, and minutes above 90 also count as second half.
            val secondHalfEvents = summary.eventItems
                .filter { it.elapsed > 45 }

            // Each half's title appears only when its result text is non-empty, and that half's
            // events follow right after it. Events still appear when there is no title.
            if (summary.firstHalfResult.isNotEmpty()) {
                items += GameSummaryTitleModel(R.string.firsthalf, summary.firstHalfResult)
            }
            if (firstHalfEvents.isNotEmpty()) {
                addEventsForHalf(summary.homeTeamId, summary.awayTeamId, firstHalfEvents, items)
            }

            if (summary.secondHalfResult.isNotEmpty()) {
                items += GameSummaryTitleModel(R.string.secondhalf, summary.secondHalfResult)
            }
            if (secondHalfEvents.isNotEmpty()) {
                addEventsForHalf(summary.homeTeamId, summary.awayTeamId, secondHalfEvents, items)
            }
        }

        if (summary.odds.isNotEmpty()) {
            // Only the first odds entry is used. The block is shown only if that entry has all
            // three of the home, draw and away outcomes; otherwise no odds heading appears either.
            val best = summary.odds.first()
            val home = best.values.find { (it.value == MatchResult.HOME.label) }
            val draw = best.values.find { (it.value == MatchResult.DRAW.label) }
            val away = best.values.find { (it.value == MatchResult.AWAY.label) }
            if (home != null && draw != null && away != null) {
                items += AppSlimTitleModel(app.getString(R.string.odds))
                items += GameSummaryOddsModel(best.bookmakerId, best.bookmakerName, home.odd, home.trend, draw.odd, draw.trend, away.odd, away.trend)
            }
        }

        // This heading is added even when neither the referee nor the venue yields a row.
        items += AppSlimTitleModel(app.getString(R.string.match_information))

        // A null or empty referee name or venue adds no row.
        summary.refereeName
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                items += GameSummaryMatchInfoItemModel(R.drawable.ic_referee, R.string.referee, it)
            }

        summary.venue
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                items += GameSummaryMatchInfoItemModel(R.drawable.ic_venue, R.string.venue, it)
            }

        return items
    }

    private fun getTableData() {
        viewModelScope.launch(Dispatchers.IO) {
            sendAction(ViewAction.Loading)
            val result = repository.fetchSummary(gameId)
            sendAction(
                when (result) {
                    is Result.Success -> ViewAction.ItemsLoaded(buildSummaryItems(result.data))
                    is Result.Failure -> ViewAction.ErrorOccurred(result.message)
                }
            )
        }
    }

    /**
     * Maps a domain event to a team row. A null player name becomes an empty string, and
     * getEventIcon picks the icon.
     */
    private fun GameEventDomainModel.toEventItem(): GameEventModel.GameTeamEventModel {
       return GameEventModel.GameTeamEventModel(
           this.elapsed,
           this.elapsedPlus,
           this.playerId,
           this.playerName ?: "",
           getEventIcon(this.type, this.detail))
    }

    // Appends each event to the items as a home or away row, by the event's team
    private fun addEventsForHalf(homeTeamId: Int, awayTeamId: Int, events: List<GameEventDomainModel>, items: MutableList<ListItem>): List<ListItem> {
        events.forEach {
            // An event whose team id matches neither team adds no row. The items list is changed
            // in place.
            when (it.teamId) {
                homeTeamId -> items += GameEventModel(it.toEventItem(), null)
                awayTeamId -> items += GameEventModel(null, it.toEventItem())
            }
        }

        return items
    }
}
