/*
 * Shows a paged list of competition headers and games for one date and asks for the next page as
 * the user scrolls near the end. The view model pushes ViewState objects: a page-1 state replaces
 * the adapter's items and any later page is appended. The canLoadMore flag keeps only one
 * next-page request open at a time. It is cleared when a request is sent and set again when
 * loadMoreEvent fires after each load, whether it succeeded or failed. The toolbar subtitle
 * follows dateString, and the calendar button restarts loading.
 */
package app.scores.feature.competition.presentation.allgames

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scores.feature.competition.presentation.allgames.adapter.GamesAdapter
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import football.livescore.stream.favorite.BaseToolbarFragment
import football.livescore.stream.feature_competition.R
import football.livescore.stream.featured.model.AppGameBriefModel
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel
import football.livescore.stream.ui.screens.common.calendar.CalendarDialog
import football.livescore.stream.toolbar.ToolbarSettings
import org.koin.android.ext.android.inject

class AllGamesFragment : BaseToolbarFragment() {

    private val viewModel: AllGamesViewModel by inject()
    private val adapter: GamesAdapter by inject()
    var totalItemCount: Int = 0
    var lastVisibleItem: Int = 0
    /**
     * False between sending a next-page request and the view model's loadMoreEvent, so further
     * scroll events can't ask for the same page twice.
     */
    var canLoadMore: Boolean = true

    /**
     * Both views are looked up again on every access through requireView(), so they can only be
     * read while the fragment has a view.
     */
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val llErrorAnimation: View get() = requireView().findViewById(R.id.llErrorAnimation)

    //region LifeCycles

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View = layoutInflater.inflate(R.layout.fragment_all_games, viewGroup, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered and the first load is started before the list is wired. The
        // adapter is injected rather than created here, so states that arrive early still reach
        // it.
        observeViewModel()
        setupRecyclerView()
        setupPlaceholder()
    }

    //endregion

    override fun getSettings(): ToolbarSettings {
        return ToolbarSettings(
            title = getString(R.string.toolbar_title_all_games),
            subtitle = "",
            calendarListener = {
                context?.let {
                    // Once the dialog calls back, the view model is started again and reloads from
                    // page 1, replacing the list.
                    CalendarDialog().show(it) { viewModel.start() }
                }
            }
        )
    }

    private fun setupPlaceholder() {

    }

    private fun setupRecyclerView() {
        val context = requireContext()
        // Rows are dispatched by type: a competition header opens that league and a game opens its
        // match detail. Rows of any other type do nothing.
        adapter.setListener {
            when (it) {
                is AppSlimCountryCompetitionTitleModel -> viewModel.openCompetition(it.leagueId)
                is AppGameBriefModel -> viewModel.openMatch(it.domainModel.id, it.domainModel.isFeatured)
            }
        }
        recyclerView.apply {
            setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(context)
            setLayoutManager(layoutManager)
            addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
            adapter = this@AllGamesFragment.adapter

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls (positive dy) can trigger paging.
                    if (dy > 0) {
                        totalItemCount = layoutManager.itemCount
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        // With 100 items loaded, last visible position 85 gives 85 + 15 = 100 ≥
                        // 100 and triggers a load, while position 84 gives 99 and does not.
                        if (canLoadMore && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount) {
                            canLoadMore = false
                            viewModel.loadNextPage()
                        }
                    }
                }
            })
        }
    }

    private fun observeViewModel() {
        viewModel.dateString.observe(viewLifecycleOwner, Observer { dateString ->
            val settings = getSettings().copy(subtitle = dateString)
            applyToolbarSettings(settings)
        })

        viewModel.loadMoreEvent.observe(viewLifecycleOwner, Observer {
            // Fires after every finished load, so paging reopens even after a failed page.
            canLoadMore = true
        })

        observeLiveData(viewModel.viewState, stateObserver)
        viewModel.start()
    }

    private val stateObserver = Observer<AllGamesViewModel.ViewState> {
        // Page 1 (the first load or a reload for a new date) replaces the whole list, and any
        // other page is appended. A page-1 error carries an empty list and so clears the rows.
        if (it.page == 1) adapter.setItems(it.items)
        else adapter.addItems(it.items)

        llErrorAnimation.setVisibleOrGone(it.isError)
        notifyHostState(it.isLoading)
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 15
    }
}
