/*
 * Shows the paged list of competitions and loads further pages as the user scrolls down. Scrolling
 * calls `TablesListViewModel.loadNextPage`, and each state the view model emits is drawn by
 * `renderState`. The `canLoadMore` flag stops repeat requests: the scroll listener clears it, and
 * the view model's `canLoadMore` signal sets it again once a request finishes.
 */
package app.scores.feature.tables.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import app.scores.feature.tables.presentation.list.adapter.TableListAdapter
import football.livescore.stream.feature_tables.R
import football.livescore.stream.favorite.BaseToolbarFragment
import football.livescore.stream.toolbar.ToolbarSettings
import football.livescore.stream.util.setBottomNavVisible
import org.koin.android.ext.android.inject

class TablesListFragment : BaseToolbarFragment() {
	/**
	 * `totalItemCount` and `lastVisibleItem` are overwritten on each downward scroll and are only
	 * read inside the scroll listener.
	 */
	var totalItemCount = 0
	var lastVisibleItem = 0
	/**
	 * Only one page request may be pending at a time; `enableLoadMore` sets this back to true.
	 */
	var canLoadMore = true
	private val tablesViewModel by inject<TablesListViewModel>()
	private val adapter by inject<TableListAdapter>()
	private val stateObserver: Observer<TablesListViewModel.ViewState> = Observer(this::renderState)

	override fun getSettings(): ToolbarSettings {
		return ToolbarSettings(
			logoVisible = true,
			settingsListener = {
				tablesViewModel.navigateBack()
			}
		)
	}

	private fun setupRecyclerView() {
		val context = requireContext()
		adapter.setItemClickListener {
			tablesViewModel.openCompetition(it.id)
		}
		requireView().findViewById<RecyclerView>(R.id.tables_list).apply {
			setHasFixedSize(true)
			val layoutManager = LinearLayoutManager(context)
			setLayoutManager(layoutManager)
			adapter = this@TablesListFragment.adapter
			addItemDecoration(
				DividerItemDecoration(
					this.context,
					layoutManager.orientation
				)
			)
			addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					// Only downward scrolls (`dy > 0`) can trigger loading, so scrolling up or the
					// layout pass never requests a page.
					if (dy > 0) {
						totalItemCount = layoutManager.itemCount
						lastVisibleItem = layoutManager.findLastVisibleItemPosition()
						// Loads ahead once the last visible row is within 15 of the end; for
						// example, with 45 rows and row 30 visible, 30 + 15 >= 45 triggers the
						// next page.
						if (canLoadMore && (lastVisibleItem.plus(15) >= totalItemCount)) {
							canLoadMore = false
							tablesViewModel.loadNextPage()
						}
					}
				}
			})
		}
	}

	private fun observeViewModel() {
		tablesViewModel.canLoadMore.observe(viewLifecycleOwner, this::enableLoadMore)
		observeLiveData(this, tablesViewModel.viewState, stateObserver)
		// `start` runs after both observers are attached, so the first states it emits are drawn.
		tablesViewModel.start()
	}

	/**
	 * The posted value is ignored, and each emission re-enables loading.
	 */
	private fun enableLoadMore(b: Boolean) {
		canLoadMore = true
	}

	private fun renderState(state: TablesListViewModel.ViewState) {
		// Page 1 replaces the rows, and later pages are appended below the existing ones.
		if (state.page == 1) adapter.setItems(state.items)
		else adapter.appendItems(state.items)
		requireView().findViewById<View>(R.id.llErrorAnimation).setVisibleOrGone(state.isError)
		notifyHostState(state.isLoading)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setBottomNavVisible(true)
		setupRecyclerView()
		observeViewModel()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.tables_menu, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onCreateView(
		layoutInflater: LayoutInflater,
		viewGroup: ViewGroup?,
		savedInstanceState: Bundle?
	): View? = layoutInflater.inflate(R.layout.fragment_tables, viewGroup, false)

}
