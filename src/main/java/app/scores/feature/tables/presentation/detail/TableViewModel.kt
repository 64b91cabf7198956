/*
 * Loads a competition's table header and turns it into list items, with state changed only through
 * actions passed to reduce. getTableData runs on the IO dispatcher and sends Loading, then calls
 * the repository. On success it posts the league to header and sends Loaded with the built items;
 * on failure it sends Error. The filter row built here posts the chosen sub-fragment to
 * navigation, which the fragment observes.
 */
package app.scores.feature.tables.presentation.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.tables.source.TablesDataSource
import app.tables.ui.LeagueTableFragment
import app.tables.subresults.TableResultsFragment
import app.scores.feature.tables.presentation.substandings.TableSubStandingsFragment
import app.ui.list.ListItem
import app.ui.mvi.BaseViewAction
import app.ui.mvi.BaseViewModel
import app.ui.mvi.BaseViewState
import app.scores.feature.tables.presentation.detail.adapter.model.CompetitionHeaderModel
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.FeaturedTracker
import football.livescore.stream.domain.model.LeagueModel
import football.livescore.stream.table.model.Table
import football.livescore.stream.favorite.ToggleHostFragment
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.featured.model.AppFilterRowModel
import football.livescore.stream.featured.model.AppFragmentContainerModel
import football.livescore.stream.featured.model.AppSlimLogoTitleModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class TableViewModel(private val app: Application, private val competitionId: Int, private val navManager: NavDirectionsDispatcher, private val featuredTracker: FeaturedTracker, private val repository: TablesDataSource) : BaseViewModel<TableViewModel.ViewState, TableViewModel.ViewAction>(app, ViewState()) {

    val navigation = MutableLiveData<ToggleHostFragment>()
    /**
     * Receives the league on success, posted before the Loaded action is sent.
     */
    val header = MutableLiveData<LeagueModel>()

    override fun onStart() {
        getTableData()
    }

    private fun getTableData() {
        // This runs off the main thread, which is why both LiveData feeds use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            sendAction(ViewAction.Loading)
            val action = when (val result = repository.getTableHeader(competitionId)) {
                is Result.Success -> {
                    header.postValue(result.data.league)
                    ViewAction.Loaded(buildItems(result.data))
                }
                is Result.Failure -> ViewAction.Error(result.message)
            }
            sendAction(action)
        }
    }

    /**
     * Items come in a fixed order: a logo and country row, the competition header, the filter row,
     * then a fragment container.
     */
    private fun buildItems(table: Table): List<ListItem> {
        val items = mutableListOf<ListItem>()
        val league = table.league
        // flags whose URL contains "svg" get no logo
        val logo = if (league.flag?.contains("svg") == true) "" else league.flag
        items.add(AppSlimLogoTitleModel(logo, league.country ?: ""))
        items.add(CompetitionHeaderModel(league.name, league.logo, league.season ?: ""))
        // The row offers every DetailFilter value, and its callback casts the selection back to
        // DetailFilter.
        items.add(AppFilterRowModel(DetailFilter.values().toList()) {
            val fragment = when (it as DetailFilter) {
                DetailFilter.Standings -> TableSubStandingsFragment.newInstance(competitionId)
                DetailFilter.Results -> TableResultsFragment.newInstance(competitionId)
                // Fixtures opens LeagueTableFragment for the same competition id.
                DetailFilter.Fixtures -> LeagueTableFragment.newInstance(competitionId)
            }
            navigation.postValue(fragment)
        })
        // The container starts with the standings fragment, so standings show before any filter is
        // picked.
        items.add(AppFragmentContainerModel(TableSubStandingsFragment.newInstance(competitionId)))
        return items
    }

    /**
     * Starts with isLoading true, so loading is reported before the first action arrives.
     */
    data class ViewState(
            val isLoading: Boolean = true,
            val isError: Boolean = false,
            val items: List<ListItem> = emptyList()
    ) : BaseViewState

    sealed class ViewAction : BaseViewAction {
        object Loading : ViewAction()
        class Error(val message: String?) : ViewAction()
        class Loaded(val items: List<ListItem>) : ViewAction()
    }

    /**
     * Loaded and Error both clear loading, and Error also empties the items. Loading changes only
     * isLoading, so after an Error a new Loading gives isLoading true with isError still true.
     */
    override fun reduce(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loaded -> state.copy(
                isLoading = false,
                isError = false,
                items = viewAction.items
        )
        is ViewAction.Error -> state.copy(
                isLoading = false,
                isError = true,
                items = emptyList()
        )
        ViewAction.Loading -> state.copy(isLoading = true)
    }
}
