/*
 * Drives a single game's detail screen: it loads the game by id, turns it into list rows, and
 * tracks whether the game is featured. getGameDetail runs the use case on the IO dispatcher, keeps
 * the result in gameDomain and sends ItemsLoaded or Error, and reduce turns each action into the
 * next GameViewState. Clicks in the filter row post the fragment to open to navigationTarget. The
 * featured toggle depends on a stored gameDomain, so it has no effect before the first load
 * succeeds. Chat and navigation calls go straight to ChatService and NavigationActions.
 */
package app.scores.feature.game.presentation.game

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.date.DateHelper
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import app.chat.ChatService
import app.match.model.GameDetail
import app.game.domain.usecase.GetGameDetailUseCase
import app.chat.viewmodel.GameChatFragment
import app.scores.feature.game.presentation.subh2h.SubH2HFragment
import app.scores.feature.game.sublineups.GameSubLineupsFragment
import app.game.subodds.GameOddsFragment
import app.scores.game.standings.StandingsFragment
import game.substats.ui.GameSubStatsFragment
import app.game.presentation.subsummary.GameSummaryFragment
import app.scores.feature.game.presentation.game.adapter.model.GameMainInfoModel
import football.livescore.stream.domain.FeaturedTracker
import football.livescore.stream.domain.TitleResProvider
import football.livescore.stream.game.request.FeaturedGame
import football.livescore.stream.domain.types.isLive
import football.livescore.stream.domain.types.isScheduled
import football.livescore.stream.favorite.ToggleHostFragment
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.featured.store.NavigationActions
import football.livescore.stream.featured.model.AppFilterRowModel
import football.livescore.stream.featured.model.AppFragmentContainerModel
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class GameScreenViewModel(
    private val app: Application,
    private val gameId: Int,
    isFeatured: Boolean,
    private val navManager: NavDirectionsDispatcher,
    private val featuredTracker: FeaturedTracker,
    private val getGameDetailUseCase: GetGameDetailUseCase,
    private val chatManager: ChatService
) : BaseViewModel<GameScreenViewModel.GameViewState, GameScreenViewModel.ViewAction>(app, GameViewState()) {

    /**
     * Set only when loading succeeds; filterTypes and changeGameFeaturedStatus read it, and the
     * toggle does nothing until a load has succeeded.
     */
    private lateinit var gameDomain: GameDetail

    /**
     * Starts from the constructor's isFeatured flag and changes afterwards only through
     * changeGameFeaturedStatus.
     */
    val featuredStatus = MutableLiveData<Boolean>(isFeatured)
    /**
     * Stays empty until a filter tab is clicked, and then holds the fragment for that tab.
     */
    val navigationTarget: MutableLiveData<ToggleHostFragment> = MutableLiveData()

    data class GameViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,

        val items: List<ListItem> = emptyList(),
    ) : BaseViewModel.ViewState {
        // The names GameFragment reads: the error flag, and the loading flag it passes to the host.
        val isShowError get() = isError
        val hostFragment get() = isLoading
    }

    sealed class ViewAction : BaseViewModel.ViewAction {
        class Error(val error: String) : ViewAction()
        class ItemsLoaded(val list: List<ListItem>) : ViewAction()
    }

    /**
     * Starts from every GameFilter value in declared order and removes tabs the game cannot fill.
     * It reads gameDomain, so it must run after a successful load has set it; buildItems is called
     * only on that path.
     */
    private fun filterTypes(): List<TitleResProvider> {
        val list: MutableList<TitleResProvider> = GameFilter.values().toMutableList()
        if (!gameDomain.isLineupsExist) {
            list.remove(GameFilter.Lineups)
        }
        // A scheduled game has no stats yet, so its Stats tab is dropped.
        if (gameDomain.status.isScheduled) {
            list.remove(GameFilter.Stats)
        }
        return list
    }

    private fun getGameDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            val action = when (val result = getGameDetailUseCase.execute(gameId)) {
                is GetGameDetailUseCase.Result.Success -> {
                    // Stored before buildItems runs, because filterTypes reads this field rather
                    // than the parameter.
                    gameDomain = result.domainModel
                    // Copies the flag the screen already shows onto the loaded game, so the first
                    // toggle flips that value and not the one that came back from the load.
                    gameDomain.isFeatured = featuredStatus.value ?: false
                    ViewAction.ItemsLoaded(buildItems(result.domainModel))
                }
                is GetGameDetailUseCase.Result.Error -> ViewAction.Error(
                    result.error.name
                )
            }
            // Both outcomes go through the same call, and reduce below defines the state for each
            // one.
            sendAction(action)
        }
    }

    private fun buildItems(gameDetail: GameDetail): List<ListItem> {
        val list = ArrayList<ListItem>()

        val titleModel = AppSlimCountryCompetitionTitleModel(
            gameDetail.league.id,
            gameDetail.league.logo,
            gameDetail.league.country ?: "",
            gameDetail.league.name,
            gameDetail.league.isFeatured
        )
        list.add(titleModel)
        // Shows the minute only for a live game with a known elapsed value: live with elapsed 67
        // gives "67'", and a finished game gives "".
        val elapsed = if (gameDetail.status.isLive && gameDetail.elapsed != null) "${gameDetail.elapsed}'" else ""
        list.add(
            GameMainInfoModel(
                "${DateHelper.formatDate(gameDetail.timestamp)} / ",
                DateHelper.formatTime(gameDetail.timestamp),
                gameDetail.home,
                gameDetail.away,
                elapsed,
                formatScore(gameDetail.homeScore, gameDetail.awayScore),
                gameDetail.status
            )
        )
        // The cast works because filterTypes builds the row only from GameFilter values. postValue
        // is used because the listener may run off the main thread.
        val filterRow = AppFilterRowModel(filters = filterTypes(), listener = {
            val filterType = (it as GameFilter)
            val fragment = when (filterType) {
                GameFilter.Summary -> GameSummaryFragment.newInstance(gameId)
                GameFilter.Chat -> GameChatFragment.newInstance(gameId)
                GameFilter.Odds -> GameOddsFragment.newInstance(gameId)
                GameFilter.H2H -> SubH2HFragment.newInstance(gameId)
                // The league id and live flag come from the game as it was when these rows were
                // built, so a later state change shows up only after the items are rebuilt.
                GameFilter.Standings -> StandingsFragment.newInstance(gameId, gameDetail.league.id, gameDetail.status.isLive)
                GameFilter.Stats -> GameSubStatsFragment.newInstance(gameId)
                GameFilter.Lineups -> GameSubLineupsFragment.newInstance(gameId)
            }
            navigationTarget.postValue(fragment)
        })
        list.add(filterRow)
        // The container shows the summary fragment until a tab posts a different fragment.
        val fragmentContainer = AppFragmentContainerModel(GameSummaryFragment.newInstance(gameId))
        list.add(fragmentContainer)

        return list
    }

    /**
     * The score is only shown when both sides are known: (2, 1) gives "2 : 1", and if either side
     * is null the result is "- : -".
     */
    private fun formatScore(homeScore: Int?, awayScore: Int?): String {
        return if (homeScore == null || awayScore == null) {
            "- : -"
        } else {
            "$homeScore : $awayScore"
        }
    }

    fun connectChat() {
        // The middle parameter keeps its default value
        chatManager.connectChat(gameId, 50) {
            Timber.d("---> Socket connectChat: $it")
        }
    }

    fun leaveRoom() {
        chatManager.leaveRoom(gameId) {
            Timber.d("---> Socket on leaveRoom: $it")
        }
    }


    fun navigateToPlayer(playerId: Int) {
        NavigationActions.navigateToPlayer(navManager, playerId)
    }

    /**
     * Either action ends loading. An error also clears items, so a failed reload removes rows that
     * were shown before.
     */
    override fun reduce(viewAction: ViewAction): GameViewState {
        return when (viewAction) {
            is ViewAction.ItemsLoaded -> state.copy(
                isLoading = false,
                isError = false,
                items = viewAction.list
            )
            is ViewAction.Error -> state.copy(
                isLoading = false,
                isError = true,
                items = emptyList()
            )
        }
    }

    override fun onStart() {
        getGameDetail()
    }

    /**
     * Computes the flipped value up front from the loaded game. The LiveData changes only when
     * updateFeatured returns true; otherwise it keeps the old value.
     */
    public fun changeGameFeaturedStatus() {
        // A click that comes before a successful load is ignored.
        if (!::gameDomain.isInitialized) return
        // The new value is taken on the calling thread before the coroutine starts, so it flips
        // the value shown at the moment of the click.
        val isFeatured = !gameDomain.isFeatured
        viewModelScope.launch(Dispatchers.IO) {
            val game = FeaturedGame(
                gameDomain.gameId,
                gameDomain.home.id,
                gameDomain.away.id,
                gameDomain.status.label,
                gameDomain.timestamp,
                gameDomain.league.id,
                isFeatured
            )
            // When the tracker returns false, neither the LiveData nor gameDomain changes.
            if (featuredTracker.updateFeatured(game)) {
                featuredStatus.postValue(isFeatured)
                gameDomain.isFeatured = isFeatured
            }
        }


    }

    // The names GameFragment calls: the favourite heart and tab LiveData, the load, the chat room
    // joined while the screen lives, the heart click and the league row click.
    val isLoveVisible get() = featuredStatus
    /**
     * Exposes the same LiveData that the filter row's listener posts to.
     */
    val lastToggleLiveData get() = navigationTarget

    fun initData() = start()

    fun initObservers() = connectChat()

    fun onDestroy() = leaveRoom()

    fun toggleFavorite() = changeGameFeaturedStatus()

    // The league screen's view model lives in the tables modules, which only the tables tab loads.
    fun onCompetitionTitleClick(leagueId: Int) = NavigationActions.navigateToLeague(navManager, leagueId)
}
