/*
 * Shows a player's career statistics list under a row of competition filter views, one per
 * CompetitionCategory value. onViewCreated sets up the list and the filters, then creates the view
 * model for the playerId argument, observes its state and selects the first filter, which starts a
 * load. A click clears every filter's selection, selects the clicked view and sends its tagged
 * category to the view model. Each state update replaces the adapter items, shows or hides the
 * error view and reports loading to the host.
 */
package app.player.career

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.getLayoutInflater
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import football.livescore.stream.ViewIds
import app.player.filter.CompetitionCategory as PlayerCareerFilterType
import player.career.adapter.CareerStatsAdapter
import football.livescore.stream.R
import football.livescore.stream.favorite.ToggleHostFragment
import football.livescore.stream.util.DimensionUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class PlayerCareerFragment : ToggleHostFragment() {

    companion object {

        private const val PLAYER_ID = "playerId"

        /**
         * The id is stored in arguments, and initViewModel reads it back when the view is created.
         */
        fun newInstance(playerId: Int): PlayerCareerFragment {
            return PlayerCareerFragment().apply {
                arguments = bundleOf(
                    PLAYER_ID to playerId
                )
            }
        }
    }

    private lateinit var viewModel: PlayerCareerViewModel

    private val adapter by inject<CareerStatsAdapter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters: setupRecyclerView also adds the filter views, and
        // selectDefaultFilter in initViewModel needs at least one of them to exist.
        setupRecyclerView()
        initViewModel()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(
            football.livescore.stream.feature_player.R.layout.fragment_player_sub_career,
            viewGroup,
            false
        )
    }

    private fun addFilterViews() {
        val context = requireContext()
        PlayerCareerFilterType.values().forEach { filter ->
            val filterView = context.getLayoutInflater()
                ?.inflate(R.layout.app_filter_view, null) ?: return
            val params = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            )
            params.setMargins(0, 0, DimensionUtils.dpToPx(8), 0)
            filterView.layoutParams = params
            filterView.findViewById<TextView>(R.id.tvTitle).text = context.getString(filter.titleRes)
            // The tag holds the category, which onFilterClick and selectDefaultFilter cast back.
            filterView.tag = filter
            filterView.setOnClickListener { onFilterClick(filterView, it) }

            requireView()
                .findViewById<LinearLayout>(ViewIds.llTopContainer)
                .addView(filterView)
        }
    }

    private fun onFilterClick(filterView: View, view: View) {
        // Gives single selection: every child in the container is deselected before the clicked
        // one is selected.
        requireView()
            .findViewById<ViewGroup>(ViewIds.llTopContainer)
            .children.forEach {
                it.isSelected = false
            }
        view.isSelected = true
        // setFilter triggers a fresh load for the chosen category.
        viewModel.setFilter(filterView.tag as PlayerCareerFilterType)
    }

    private fun selectDefaultFilter() {
        // first() throws if the container has no children.
        val defaultFilter = requireView()
            .findViewById<ViewGroup>(ViewIds.llTopContainer)
            .children
            .first()
        defaultFilter.isSelected = true
        viewModel.setFilter(defaultFilter.tag as PlayerCareerFilterType)
    }

    private fun setupRecyclerView() {
        val context = requireContext()
        requireView().findViewById<RecyclerView>(ViewIds.rvCareerStats).apply {
            setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            adapter = this@PlayerCareerFragment.adapter
            addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
        }
        addFilterViews()
    }

    private fun initViewModel() {
        // A missing arguments bundle throws here.
        val playerId = arguments?.getInt(PLAYER_ID) ?: throw Exception("player id  is null")
        // The id is passed to Koin as the view model's constructor parameter.
        viewModel = getViewModel { parametersOf(playerId) }
        observeLiveData(viewModel.viewState, stateObserver)
        // Runs after the observer is registered, so the states from the load it starts reach
        // onViewStateChanged.
        selectDefaultFilter()
    }

    private val stateObserver = Observer<PlayerCareerViewModel.ViewState> { state ->
        onViewStateChanged(state)
    }

    private fun onViewStateChanged(state: PlayerCareerViewModel.ViewState) {
        // The whole item list is replaced on each state.
        adapter.items = state.items
        requireView().findViewById<View>(ViewIds.llErrorAnimation).setVisibleOrGone(state.isError)
        // The host receives the loading flag for its own toggle.
        notifyHostToggle(state.isLoading)
    }
}
