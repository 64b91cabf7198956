/*
 * Loads one competition's games for the date held in the date setting and turns them into a flat
 * list of rows for the screen. onStart starts the load on the IO dispatcher. A successful
 * repository result is stored and becomes ItemsLoaded; a failure becomes ErrorLoaded; reduce folds
 * each action into ViewState. Row clicks come back through onActionClicked, which either toggles
 * the league's featured flag through the tracker and reloads, or navigates to standings. Row
 * building and the toggle both read the stored domain model, so both need a successful load to
 * have happened first.
 */
package app.scores.feature.competition.presentation.competitiondetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.scores.feature.competition.domain.model.CompetitionDomainModel
import app.scores.feature.competition.domain.repository.CompetitionRepository
import app.settings.contract.DateSetting
import app.ui.mvi.BaseViewModel
import app.ui.list.ListItem
import football.livescore.stream.R
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.FeaturedTracker
import football.livescore.stream.game.request.FeaturedLeague
import football.livescore.stream.domain.types.EntityKind
import football.livescore.stream.feature_competition.R as CompetitionR
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.featured.store.NavigationActions.navigateToMatchDetail
import football.livescore.stream.featured.store.NavigationActions.navigateToLeague
import football.livescore.stream.featured.model.AppGameBriefModel
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel
import football.livescore.stream.featured.model.AppSlimIconTitleModel
import app.scores.feature.competition.presentation.formatDateWithWeekday
import app.scores.feature.competition.presentation.formatIsoDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompetitionDetailViewModel(
    private val appInstance: Application,
    private val competitionId: Int,
    private val navManager: NavDirectionsDispatcher,
    private val featuredTracker: FeaturedTracker,
    private val repository: CompetitionRepository,
    private val requestFilter: DateSetting
) : BaseViewModel<CompetitionDetailViewModel.ViewState, CompetitionDetailViewModel.ViewAction>(
    appInstance, ViewState()) {

    /**
     * Assigned only when the repository returns success; because it is lateinit, any read before
     * that throws.
     */
    private lateinit var domainModel: CompetitionDomainModel

    /**
     * Set on every load, whether it succeeded or failed, to the requested date formatted with its
     * weekday.
     */
    val title = MutableLiveData<String>()

    /**
     * Carries no data; observers react to the emission itself.
     */
    val finishEvent = MutableLiveData<Unit>()

    /**
     * Rows come out in a fixed order: league title, games by ascending timestamp, the standings
     * row, then the favourite toggle. For timestamps 300 and 100, the game at 100 is listed first,
     * and games with equal timestamps keep the repository order because sortedBy is stable.
     */
    private fun buildItems(domainModel: CompetitionDomainModel): List<ListItem> {
        val list = mutableListOf<ListItem>()

        val titleModel = AppSlimCountryCompetitionTitleModel(
            domainModel.league.id,
            domainModel.league.logo,
            domainModel.league.country ?: "",
            domainModel.league.name,
            domainModel.league.isFeatured
        )
        list.add(titleModel)

        val games = domainModel.games.sortedBy { it.timestamp }
        games.forEach { list.add(AppGameBriefModel(it)) }

        val standingsItem = AppSlimIconTitleModel(
            R.drawable.ic_standings,
            R.string.standings,
            R.color.appSlimIconTitleBackground,
            R.color.appIconsColor,
            true
        )
        list.add(standingsItem)

        val featuredItem = buildFavouriteAction()
        list.add(featuredItem)

        return list
    }

    /**
     * Toggles the featured status of the league; reloads the items when the tracker
     * reports a change, otherwise signals [finishEvent].
     */
    private fun changeLeagueFeaturedStatus() {
        // The target state is taken from the model as last loaded, before the coroutine starts; a
        // featured league is sent with false, asking to unfeature it.
        val isFeature = !domainModel.league.isFeatured

        viewModelScope.launch(Dispatchers.IO) {
            featuredTracker.updateFeatured(
                FeaturedLeague(
                    domainModel.league.id,
                    domainModel.league.name,
                    domainModel.league.logo,
                    domainModel.league.country,
                    null,
                    null,
                    isFeature,
                    EntityKind.League
                )
            ).also {
                if (it) {
                    // Refetching rebuilds the list, so the toggle's icon and label follow the new
                    // flag.
                    getCompetitionItems()
                } else {
                    finishEvent.postValue(Unit)
                }
            }
        }
    }

    private fun getCompetitionItems() {
        viewModelScope.launch(Dispatchers.IO) {
            sendAction(ViewAction.Loading)

            val date = requestFilter.date.formatIsoDate()

            repository.getCompetition(competitionId, date).let {
                val action = when (it) {
                    is Result.Success -> {
                        // Must be stored before buildItems runs, because buildFavouriteAction
                        // reads this field rather than the argument.
                        domainModel = it.data
                        ViewAction.ItemsLoaded(buildItems(it.data))
                    }
                    is Result.Failure -> ViewAction.ErrorLoaded(it.message)
                }
                sendAction(action)
            }

            // postValue is used because this runs on the IO dispatcher, not the main thread.
            title.postValue(requestFilter.date.formatDateWithWeekday())
        }
    }

    private fun buildFavouriteAction(): AppSlimIconTitleModel {
        // A featured league gets the minus icon and the remove label; any other league gets the
        // plus icon and the add label. The label id is also what onActionClicked matches on.
        val icon = if (domainModel.league.isFeatured) R.drawable.ic_minus else R.drawable.ic_plus

        val label =
            if (domainModel.league.isFeatured) CompetitionR.string.remove_competition_from_favourites
            else CompetitionR.string.add_competition_to_favourites

        return AppSlimIconTitleModel(
            icon,
            label,
            R.color.appSlimIconTitleBackground,
            R.color.appIconsColor,
            true
        )
    }

    fun openCompetition(id: Int, isFeatured: Boolean) {
        navigateToMatchDetail(navManager, id, isFeatured)
    }

    fun openStandings() {
        navigateToLeague(navManager, competitionId)
    }

    /**
     * Loading keeps the current items and error flag, so a reload shows the old rows while
     * loading. An error clears the items, and a success clears the error flag.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.Loading -> state.copy(isLoading = true)

            is ViewAction.ErrorLoaded -> state.copy(
                isLoading = false,
                isError = true,
                items = emptyList()
            )

            is ViewAction.ItemsLoaded -> state.copy(
                isLoading = false,
                isError = false,
                items = viewAction.items
            )
        }
    }

    /**
     * Dispatches on the row's title resource id, so the label ids set in buildItems decide the
     * action; a model with any other id is ignored.
     */
    fun onActionClicked(model: AppSlimIconTitleModel) {
        when (model.titleResId) {
            CompetitionR.string.add_competition_to_favourites,
            CompetitionR.string.remove_competition_from_favourites -> {
                changeLeagueFeaturedStatus()
            }

            R.string.standings -> {
                openStandings()
            }
        }
    }

    /**
     * isLoading starts true, so the first render shows loading before onStart runs.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<ListItem> = emptyList()
    ) : BaseViewModel.ViewState

    sealed class ViewAction : BaseViewModel.ViewAction {
        class ItemsLoaded(val items: List<ListItem>) : ViewAction()
        class ErrorLoaded(private val message: String?) : ViewAction()
        object Loading : ViewAction()
    }

    /**
     * Each start triggers a new fetch rather than reusing earlier results.
     */
    override fun onStart() {
        getCompetitionItems()
    }
}
