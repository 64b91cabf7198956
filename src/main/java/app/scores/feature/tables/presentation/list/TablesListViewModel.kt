/*
 * Holds the paged competitions list, turning repository pages into list rows and view states
 * through the `sendAction` → `reduce` cycle of `BaseViewModel`. `onStart` resets to page 1, and
 * `loadNextPage` advances `currentPage` while pages remain. `getTablesList` fetches on the IO
 * dispatcher, maps the rows using `currentPage`, and posts `canLoadMore` so the fragment may ask
 * for the next page.
 */
package app.scores.feature.tables.presentation.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.tables.model.CompetitionBrief
import app.tables.source.TablesDataSource
import app.ui.list.ListItem
import app.ui.mvi.BaseViewModel
import app.ui.mvi.BaseViewState as UiState
import app.ui.mvi.BaseViewAction as ViewAction
import football.livescore.stream.FootScoreApp
import football.livescore.stream.R
import football.livescore.stream.domain.Result
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.featured.store.NavigationActions
import football.livescore.stream.featured.model.AppSlimTitleModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class TablesListViewModel constructor(
	private val app: Application,
	private val navManager: NavDirectionsDispatcher,
	private val repository: TablesDataSource
) : BaseViewModel<TablesListViewModel.ViewState, TablesListViewModel.TablesListViewAction>(app, TablesListViewModel.ViewState()) {

	/**
	 * This is posted after every request, whether it succeeded or failed; only the event matters,
	 * not its value.
	 */
	val canLoadMore = MutableLiveData<Boolean>()
	sealed class TablesListViewAction : ViewAction {
		object Loading : TablesListViewAction()
		class Failed(val message: String?) : TablesListViewAction()
		class Loaded(val items: List<ListItem>) : TablesListViewAction()
	}

	var currentPage = 1
	/**
	 * `totalPages` comes from the last successful response, and `loadNextPage` checks against it.
	 */
	var totalPages = 1

	override fun onStart() {
		// Each start (also coming back to the list) loads again from page 1, which replaces the rows.
		currentPage = 1
		getTablesList()
	}

	private fun mapItems(list: List<CompetitionBrief>): List<ListItem> {
		return list.buildItems()
	}

	private fun List<CompetitionBrief>.buildItems(): List<ListItem> {
		val items: MutableList<ListItem> = mutableListOf()
		val res = getApplication<FootScoreApp>().resources
		// Competitions with no standings are dropped, and the rest are sorted by country and name
		// joined into one string.
		val availableTables = filter { it.standings > 0 }
		val sorted = availableTables.sortedBy { it.country + it.name }

		val featured = sorted.filter { it.isFeatured }
		val others = sorted.filter { !it.isFeatured }

		// The section headers and featured rows are added only for page 1, so later pages
		// contribute only their non-featured rows, placed under the existing headers.
		if (currentPage == 1) {
			if (featured.isNotEmpty()) {
				items.add(AppSlimTitleModel(res.getString(R.string.competitions_list_featured_title), true))
				items.addAll(featured)
			}

			if (others.isNotEmpty()) {
				items.add(AppSlimTitleModel(res.getString(R.string.competitions_list_other_competitions)))
			}
		}

		// Add non-featured competitions
		if (others.isNotEmpty()) {
			items.addAll(others)
		}

		return items
	}

	private fun getTablesList() {
		viewModelScope.launch(Dispatchers.IO) {
			// `Loading` clears the items, so it is sent only for page 1; otherwise the rows
			// already shown would be wiped.
			if (currentPage == 1) sendAction(TablesListViewAction.Loading)
			when (val response = repository.getCompetitionBriefs(currentPage)) {
				is Result.Success -> {
					val items = mapItems(response.data.items)
					totalPages = response.data.pages
					sendAction(TablesListViewAction.Loaded(items))
				}
				is Result.Failure -> {
					sendAction(TablesListViewAction.Failed(response.message))
					// The page that failed is requested again on the next call.
					if (currentPage > 1) currentPage--
				}
			}
			// `postValue` is used because this runs off the main thread.
			canLoadMore.postValue(true)
		}
	}

	override fun reduce(viewAction: TablesListViewAction): ViewState {
		// Each state is stamped with `currentPage` at reduce time, and the fragment uses that to
		// choose between replacing and appending rows.
		val viewState = when (viewAction) {
			is TablesListViewAction.Loaded -> state.copy(isLoading = false, isError = false, items = viewAction.items, page = currentPage)
			is TablesListViewAction.Failed -> state.copy(isLoading = false, isError = true, items = listOf(), page = currentPage)
			TablesListViewAction.Loading -> state.copy(isLoading = true, items = listOf(), page = currentPage)
		}
		return viewState
	}

	fun navigateBack() {
		NavigationActions.navigateToSettings(navManager)
	}

	fun openCompetition(id: Int) {
		navManager.dispatch(TablesListDirections.actionTablesFragmentToTableFragment(id))
	}

	fun loadNextPage() {
		// Only increment if the total pages are higher than the current
		if (totalPages >= currentPage + 1) {
			currentPage++
			getTablesList()
		}
	}

	data class ViewState(
		val isLoading: Boolean = true,
		val isError: Boolean = false,
		val items: List<ListItem> = listOf(),
		val page: Int = 1
	) : UiState
}
