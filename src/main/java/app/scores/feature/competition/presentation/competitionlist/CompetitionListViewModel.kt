package app.scores.feature.competition.presentation.competitionlist

import timber.log.Timber

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.settings.contract.DateSetting
import app.util.date.DateHelper
import app.ui.extensions.toLocalEpochSeconds
import app.ui.list.ListItem
import app.ui.mvi.BaseViewAction
import app.ui.mvi.BaseViewModel
import app.ui.mvi.BaseViewState
import app.scores.feature.competition.domain.model.CompetitionsItemDomainModel
import app.scores.feature.competition.domain.repository.CompetitionRepository
import app.scores.feature.competition.presentation.competitionlist.adapter.model.CompetitionItemModel
import app.scores.feature.competition.presentation.competitionlist.adapter.model.CompetitionTitleModel
import football.livescore.stream.FootScoreApp
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.featured.store.NavigationActions
import app.scores.feature.competition.presentation.intToStringOrNull
import football.livescore.stream.featured.model.AppSlimTitleModel
import football.livescore.stream.domain.Result
import football.livescore.stream.feature_competition.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [CompetitionListViewModel] - Base data manager,
 * that make possible fully restore state of screen,
 * managing to create [ViewState] every time when [ViewAction]
 * dispatched.
 *
 * [ViewAction] can be any user action or loaded data.

 * [ViewState] can contains different information depending on
 * business logic of screen, it can be [List], errors,
 * Loading and Success error state of fetching data, etc...
 * */

class CompetitionListViewModel(
    private val appInstance: Application,
    private val navManager: NavDirectionsDispatcher,
    private val repository: CompetitionRepository,
    private val requestFilter: DateSetting
) : BaseViewModel<CompetitionListViewModel.ViewState, CompetitionListViewModel.ViewAction>(
    appInstance,
    CompetitionListViewModel.ViewState()
) {

    /**
     * isLoading defaults to true so a render before any action arrives shows loading.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val errorMessage: String? = null,
        val competitions: List<ListItem> = emptyList()
    ) : BaseViewState

    sealed class ViewAction : BaseViewAction {
        object Loading : ViewAction()
        class Error(val message: String? = null) : ViewAction()
        class ItemsLoaded(val list: List<ListItem>) : ViewAction()
    }

    override fun onStart() {
        getCompetitionList()
    }

    /**
     * Loading keeps the current list and error flags, so old rows stay visible during a reload;
     * only Error empties the list.
     */
    override fun reduce(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.ItemsLoaded -> state.copy(
            isLoading = false,
            isError = false,
            competitions = viewAction.list
        )
        is ViewAction.Error -> state.copy(
            isLoading = false,
            isError = true,
            errorMessage = viewAction.message,
            competitions = emptyList()
        )
        is ViewAction.Loading -> state.copy(
            isLoading = true
        )
    }

    private fun getCompetitionList() {
        // Runs on Main, so every dispatch happens on the main thread.
        viewModelScope.launch(Dispatchers.Main) {

            sendAction(ViewAction.Loading)

            // The date setting is read on each call, so a date changed before a reload applies to
            // that request.
            val dateStartEpoch = requestFilter.date.toLocalEpochSeconds()
            // Only the first page of at most 100 competitions is requested; any beyond that are
            // never shown.
            val pageNum = 1
            val pageSize = 100

            when (val list = repository.getCompetitionsItems(dateStartEpoch, pageNum, pageSize)) {


                is Result.Success -> {

                    // total and live feed only the title row; the item list builds the sections.
                    val items = buildItems(
                        list.data.items,
                        list.data.total,
                        list.data.live
                    )

                    sendAction(
                        ViewAction.ItemsLoaded(items)
                    )
                }

                is Result.Failure -> {
                    Timber.e("DomainResult.Failure: $list")
                    sendAction(
                        ViewAction.Error(list.message)
                    )

                }
            }


        }
    }

    private fun buildItems(
        list: List<CompetitionsItemDomainModel>,
        total: Int,
        live: Int
    ): List<ListItem> {

        val result = mutableListOf<ListItem>()
        val res = (appContext() as FootScoreApp).resources

        val compDate = "${res.getString(R.string.competitions_list_title)} (${DateHelper.formatDate(requestFilter.date.time / 1000)})"

        // Sorting before the split keeps both sections ordered by country, since filter preserves
        // order; countries Spain, England, Spain become England, Spain, Spain. sortedBy is stable,
        // so entries with the same country keep repository order.
        val competitions = list.sortedBy { it.countryName }

        val featured = competitions.filter { it.isFeatured }
        val other = competitions.filter { !it.isFeatured }


        // The title row is always first, so an empty response still yields a one-item list.
        result.add(CompetitionTitleModel(compDate, live.toString(), total.toString()))

        // A section header is added only when its section has rows; with 2 featured and 3 other
        // competitions the result holds 1 + 1 + 2 + 1 + 3 = 8 items.
        if (featured.isNotEmpty()) {
            // This string comes from the app module's resources, not the feature module's R.
            val featuredHeader = res.getString(football.livescore.stream.R.string.competitions_list_featured_title)
            // Only the featured header gets a close button; the other-competitions header does
            // not.
            result.add(AppSlimTitleModel(featuredHeader, true))
            featured.forEach { f ->
                result.add(
                    f.toCompetitionItem()
                )
            }
        }

        if (other.isNotEmpty()) {
            val otherHeader = res.getString(R.string.competitions_list_other_competitions)
            result.add(AppSlimTitleModel(otherHeader))
            other.forEach { item ->
                result.add(
                    item.toCompetitionItem()
                )
            }
        }


        return result
    }


    private fun CompetitionsItemDomainModel.toCompetitionItem() = CompetitionItemModel(
        competitionId = leagueId,
        competitionCountry = countryName,
        competitionName = leagueName,
        competitionUrl = logoUrl,
        liveMatches = liveCount.intToStringOrNull(),
        upcomingMatches = totalCount.intToStringOrNull()
    )


    fun navigateToCompetitions() {
        navManager.dispatch(CompetitionListFragmentDirections.factory.toAllGames())
    }

    fun navigateToLeague(competitionId: Int, leagueName: String) {
        navManager.dispatch(
            CompetitionListFragmentDirections.factory.toCompetitionDetail(
                competitionId, leagueName
            )
        )
    }

    fun openSettings() {
        NavigationActions.navigateToSettings(navManager)
    }

}
