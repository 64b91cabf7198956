/*
 * Shows the list of competitions for the chosen date and turns taps on it into navigation
 * requests. The view model and the list adapter are injected, and onViewCreated starts observing
 * the view model's state before it wires the RecyclerView. Every state update is pushed into the
 * adapter, the error block and the host's loading indicator. The toolbar's settings and calendar
 * buttons call back into the view model, and choosing a calendar date reloads the list through
 * start().
 */
package app.scores.feature.competition.presentation.competitionlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import app.scores.feature.competition.presentation.competitionlist.adapter.CompetitionListAdapter
import app.scores.feature.competition.presentation.competitionlist.adapter.model.CompetitionItemModel
import app.scores.feature.competition.presentation.competitionlist.adapter.model.CompetitionTitleModel
import football.livescore.stream.favorite.BaseToolbarFragment
import football.livescore.stream.util.setBottomNavVisible
import football.livescore.stream.ui.screens.common.calendar.CalendarDialog
import football.livescore.stream.toolbar.ToolbarSettings
import football.livescore.stream.feature_competition.R
import football.livescore.stream.presentation.view.custom.stickyheader.StickyHeaderLayoutManager
import org.koin.android.ext.android.inject

class CompetitionListFragment : BaseToolbarFragment() {

    /**
     * Injected lazily through Koin, so the instance is only resolved the first time it is used.
     */
    private val viewModel: CompetitionListViewModel by inject()
    private val adapter: CompetitionListAdapter by inject()

    /**
     * Kept in one field so the same observer instance is registered with the view state each time
     * observeState runs.
     */
    private val stateObserver = Observer<CompetitionListViewModel.ViewState> { renderState(it) }

    /**
     * Each access looks the view up again through requireView(), so these getters work only while
     * the fragment has a view and throw outside that window.
     */
    private val compList: RecyclerView get() = requireView().findViewById(R.id.compList)
    private val llErrorAnimation: View get() = requireView().findViewById(R.id.llErrorAnimation)
    private val errorTextView: TextView get() = requireView().findViewById(R.id.errorTextView)


    /**
     * The order matters: observeState subscribes and triggers the first load, and
     * setupRecyclerView then attaches the adapter that renderState fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomNavVisible(true)
        observeState()
        setupRecyclerView()
        onSetupComplete()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CompetitionListKt.init()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.fragment_competition_list, viewGroup, false)
    }

    /**
     *  Overriding of [BaseToolbarFragment],
     *  add custom listeners and functionality to
     *  action buttons of the toolbar
     * */

    override fun getSettings(): ToolbarSettings =
        ToolbarSettings(true,
            settingsListener = {
                viewModel.openSettings()
            }, calendarListener = {
                context?.let { context ->
                    CalendarDialog().show(context) { viewModel.start() }
                }
            })


    /**
     * Helper method for call any functionality
     * after setup of the managers and listeners
     * */

    private fun onSetupComplete() {

    }


    /**
     * Setup its own [CompetitionListAdapter] and
     * put it at the [RecyclerView]
     * */

    private fun setupRecyclerView() {
        val context = requireContext()
        compList.apply {
            setHasFixedSize(true)
            // Inside apply, the bare name adapter means RecyclerView.adapter, so this line sets it
            // to the fragment's injected adapter.
            adapter = this@CompetitionListFragment.adapter

            // This cast reads back the RecyclerView adapter assigned just above, so it must stay
            // after that assignment or the cast would meet null. Typing it as LinearLayoutManager
            // exposes the orientation that the divider decoration reads.
            val stickyLayoutManager: LinearLayoutManager =
                StickyHeaderLayoutManager(context, adapter as CompetitionListAdapter)
            layoutManager = stickyLayoutManager
            addItemDecoration(
                DividerItemDecoration(
                    this.context,
                    stickyLayoutManager.orientation
                )
            )
        }

        // The whole-list title row opens all games, and a competition row opens that league. Rows
        // of any other type do nothing.
        adapter.setOnItemClickListener {
            if (it is CompetitionTitleModel) {
                viewModel.navigateToCompetitions()
            } else if (it is CompetitionItemModel) {
                viewModel.navigateToLeague(it.competitionId, it.competitionName)
            }
        }
    }

    /**
     * Start listening to View State changes from
     * ViewModel by subscribing with observer [stateObserver]
     * */
    private fun observeState() {
        // viewModel.start() runs right after subscribing, so the Loading state and the loaded
        // result reach stateObserver.
        observeLiveData(viewModel.viewState, stateObserver)
        viewModel.start()
    }


    /**
     * This function will be called every time viewState
     * changes in [CompetitionListViewModel]
     * */

    private fun renderState(state: CompetitionListViewModel.ViewState) {
        adapter.setCompetitions(state.competitions)
        llErrorAnimation.setVisibleOrGone(state.isError)
        // The text is set even when the error block is hidden. A null message from the view model
        // falls back to the generic error string.
        errorTextView.text = state.errorMessage ?: getString(R.string.competitions_list_error)
        notifyHostState(state.isLoading)
    }

}
