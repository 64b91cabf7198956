/*
 * Loads the games for the date held in DateSetting from the repository one page at a time. Each
 * page is turned into list rows, one competition header followed by its games, and published
 * through reduce into ViewState. currentPage and totalPages track paging: onStart goes back to
 * page 1, and loadNextPage only moves forward while the last response reported more pages. A
 * failed later page steps currentPage back. After every load, loadMoreEvent and dateString are
 * posted for the fragment.
 */
package app.scores.feature.competition.presentation.allgames

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.scores.feature.competition.domain.repository.CompetitionRepository
import app.settings.contract.DateSetting
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import app.ui.mvi.BaseViewState
import app.ui.mvi.BaseViewAction as ViewAction
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.FeaturedTracker
import app.scores.feature.competition.presentation.groupByGroup
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.featured.model.AppGameBriefModel
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.featured.store.NavigationActions
import app.scores.feature.competition.presentation.formatDateWithWeekday
import app.scores.feature.competition.presentation.formatIsoDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AllGamesViewModel(
    private val appInstance: Application,
    private val navManager: NavDirectionsDispatcher,
    private val featuredTracker: FeaturedTracker,
    private val repository: CompetitionRepository,
    private val requestFilter: DateSetting
) : BaseViewModel<AllGamesViewModel.ViewState, AllGamesViewModel.AllGamesViewAction>(
    appInstance,
    AllGamesViewModel.ViewState()
) {

    val dateString = MutableLiveData<String>()
    /**
     * Its value is always true; only the emission matters, and it tells the fragment a load has
     * finished.
     */
    val loadMoreEvent = MutableLiveData<Boolean>()
    var currentPage: Int = 1
    /**
     * Starts at 1, so no next page can be requested until a successful response sets the real
     * count.
     */
    var totalPages: Int = 1
    /**
     * Kept so onStart can cancel a page still loading.
     */
    private var loadJob: Job? = null

    //region Lifecycle

    override fun onStart() {
        // The first load and a reload for a newly picked date both begin again at page 1. A page
        // of the earlier date still loading is cancelled, so it can't land as this date's page 1.
        loadJob?.cancel()
        currentPage = 1
        getItems()
    }

    /**
     * Loaded and error states are stamped with currentPage so the fragment can tell replace from
     * append.
     */
    override fun reduce(viewAction: AllGamesViewAction): ViewState {
        return when (viewAction) {
            is AllGamesViewAction.LoadingStarted -> state.copy(
                isLoading = true
            )
            is AllGamesViewAction.ItemsLoaded -> state.copy(
                isLoading = false,
                isError = false,
                items = viewAction.items,
                page = currentPage
            )
            is AllGamesViewAction.ErrorOccurred -> state.copy(
                isLoading = false,
                isError = true,
                items = listOf(),
                page = currentPage
            )
        }
    }

    //endregion

    fun openCompetition(id: Int) {
        NavigationActions.navigateToLeague(navManager, id)
    }

    fun openMatch(id: Int, isFeatured: Boolean) {
        NavigationActions.navigateToMatchDetail(navManager, id, isFeatured)
    }

    fun loadNextPage() {
        // With totalPages 3, currentPage 2 moves to 3. At 3 the check 3 ≥ 4 fails, nothing loads
        // and no loadMoreEvent is posted, so paging stays closed for this date.
        if (totalPages >= (currentPage + 1)) {
            currentPage += 1
            getItems()
        }
    }

    private fun getItems() {
        // Runs on the main dispatcher so the LiveData values at the end can be set directly; the
        // repository call suspends.
        loadJob = viewModelScope.launch(Dispatchers.Main) {
            // The loading state is only raised for the first page, and later pages are appended
            // without it.
            if (currentPage == 1) sendAction(AllGamesViewAction.LoadingStarted)

            when (val response = repository.getGamesPage(
                requestFilter.date.formatIsoDate(),
                currentPage,
                PAGE_SIZE
            )
            ) {
                is Result.Failure -> {
                    sendAction(AllGamesViewAction.ErrorOccurred(response.message))
                    // The failed page is asked for again on the next scroll.
                    if (currentPage > 1) currentPage -= 1
                }
                is Result.Success -> {
                    val models = getItemModels(response.data.items)
                    // The page count from each successful response decides whether loadNextPage
                    // can go further.
                    totalPages = response.data.pages
                    sendAction(AllGamesViewAction.ItemsLoaded(models))
                }
            }

            // Posted after both success and failure so the fragment's canLoadMore is reset.
            loadMoreEvent.value = true
            dateString.value = requestFilter.date.formatDateWithWeekday()
        }
    }

    private suspend fun getItemModels(items: List<GameBriefModel>): List<ListItem> {
        val list: MutableList<ListItem> = mutableListOf()
        val groupedData = items.groupByGroup()
        // Featured league ids are fetched once per page and mark each header whose competition id
        // is in that set.
        val favoriteIds = repository.getFeaturedLeagueIds()
        groupedData.entries.forEach { entry ->
            val competition = entry.key

            val parentModel = AppSlimCountryCompetitionTitleModel(
                competition.id,
                competition.logo,
                competition.country ?: "",
                competition.name,
                competition.id in favoriteIds
            )

            list.add(parentModel)

            val games = entry.value
            // Games within a competition are listed in ascending timestamp order.
            games.sortedBy { it.timestamp }
                .forEach { game -> list.add(AppGameBriefModel(game)) }
        }
        return list
    }

    /**
     * isLoading defaults to true, so the first state shows loading before any action arrives.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = emptyList(),
        val page: Int = 1
    ) : BaseViewState

    sealed class AllGamesViewAction : ViewAction {
        object LoadingStarted : AllGamesViewAction()
        class ItemsLoaded(val items: List<ListItem>) : AllGamesViewAction()
        class ErrorOccurred(val message: String?) : AllGamesViewAction()
    }

    companion object {
        /**
         * Up to 100 games are requested per page.
         */
        private const val PAGE_SIZE = 100
    }
}
