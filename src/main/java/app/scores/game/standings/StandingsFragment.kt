/*
 * Builds a game's standings screen from a row of top filter tabs, an optional row of form filters
 * and one RecyclerView whose adapter is swapped to match the data set in the view state.
 * onViewCreated first sets up the list and the top tabs, then creates the view model, subscribes
 * to its state and sends the first tab to selectFilter. A tab click clears selection in its
 * container, marks itself and forwards the filter stored in its tag. The state observer rebinds
 * items and switches the form bar, list and error view on or off.
 */
package app.scores.game.standings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import football.livescore.stream.domain.TitleResProvider
import football.livescore.stream.domain.types.FilterTab as StandingFilterType
import football.livescore.stream.table.model.StandingsAway
import football.livescore.stream.table.model.StandingsForm
import football.livescore.stream.table.model.StandingsFormFilterType
import football.livescore.stream.table.model.StandingsHome
import football.livescore.stream.table.model.StandingsLive
import football.livescore.stream.table.model.StandingsOverall
import football.livescore.stream.table.model.StandingsTopScorers
import football.livescore.stream.favorite.ToggleHostFragment
import football.livescore.stream.feature_game.R
import football.livescore.stream.ui.screens.table.adapter.TableAdapter
import football.livescore.stream.ui.screens.table.adapter.PlayerTableAdapter as TopScorersAdapter
import football.livescore.stream.util.dpToPx
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class StandingsFragment : ToggleHostFragment() {

    companion object {
        /**
         * The bundle keys written here are the ones initViewModel and setupRecyclerView read back,
         * so a renamed key must change in all three places.
         */
        fun newInstance(gameId: Int, competitionId: Int, isLive: Boolean) =
            StandingsFragment().apply {
                arguments = bundleOf(
                    "gameId" to gameId,
                    "competitionId" to competitionId,
                    "args_is_live" to isLive
                )
            }
    }

    /**
     * Assigned in initViewModel; selectDefaultTopFilter runs after that assignment, and click
     * handlers only reach it when a tab is tapped.
     */
    private lateinit var viewModel: StandingsViewModel
    private val standingsAdapter: TableAdapter by inject()
    /**
     * Receives StandingsTopScorers items, while StandingsForm items go to standingsAdapter; its
     * click listener is set in setupRecyclerView.
     */
    private val formAdapter: TopScorersAdapter by inject()

    /**
     * Inflates one chip per entry into llFormContainer and tags it with its filter. After the loop
     * the first chip is highlighted without calling the view model, and with an empty list and
     * empty container first() throws.
     */
    private fun addFormFilters(formFilters: List<TitleResProvider>) {
        for (filterType in formFilters) {
            // A null inflater returns from the whole method, skipping the remaining chips and the
            // default highlight.
            val layoutInflater = requireContext().getLayoutInflater() ?: return
            val filterItem: View =
                layoutInflater.inflate(football.livescore.stream.R.layout.app_filter_view, null) ?: return
            filterItem.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0,0,8.dpToPx,0)
            }

            //set filter name
            filterItem.findViewById<TextView>(football.livescore.stream.R.id.tvTitle).text =
                filterType.titleRes.toString()
            // The tag carries the filter object, so the click handler reads it back rather than
            // capturing a loop index.
            filterItem.tag = filterType

            filterItem.setOnClickListener {

                requireView().findViewById<LinearLayout>(R.id.llFormContainer).children.forEach {
                    it.isSelected = false
                }

                it.isSelected = true

                // The cast requires every entry of formFilters to also be a
                // StandingsFormFilterType, or the click throws ClassCastException.
                viewModel.onFormRankSelected(filterItem.tag as StandingsFormFilterType)
            }

            requireView().findViewById<LinearLayout>(R.id.llFormContainer).addView(filterItem)
        }

        requireView().findViewById<LinearLayout>(R.id.llFormContainer).children.first().isSelected =
            true
    }

    private fun addTopFilters(isGameStatusLive: Boolean) {
        val context = requireContext()

        // Tab order follows values(); when Live is skipped for a game that isn't live, the first
        // remaining value becomes the leftmost tab.
        for (filterType in StandingFilterType.values()) {
            // the Live tab is shown only while the game is live
            if (filterType == StandingFilterType.Live && !isGameStatusLive) {
                continue
            }
            // A null inflater ends the method and leaves only the tabs already added.
            val layoutInflater = context.getLayoutInflater() ?: return
            val filterItem: View =
                layoutInflater.inflate(football.livescore.stream.R.layout.app_filter_view, null) ?: return
            filterItem.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0,0,8.dpToPx,0)
            }

            //set filter name
            filterItem.findViewById<TextView>(football.livescore.stream.R.id.tvTitle).text =
                context.getString(filterType.titleRes)
            filterItem.tag = filterType

            filterItem.setOnClickListener {

                requireView().findViewById<LinearLayout>(R.id.llTopContainer).children.forEach {
                    it.isSelected = false
                }

                it.isSelected = true

                viewModel.selectFilter(filterItem.tag as StandingFilterType)
            }

            requireView().findViewById<LinearLayout>(R.id.llTopContainer).addView(filterItem)
        }
    }

    /**
     * Needs at least one tab in llTopContainer, or first() throws; unlike the form row, this
     * default choice is passed to the view model.
     */
    private fun selectDefaultTopFilter() {
        // Filters appear in StandingFilterType.values() order, so the first one (Live for a live
        // game) becomes the default tab.
        val view = requireView().findViewById<LinearLayout>(R.id.llTopContainer).children.first()
        view.isSelected = true
        viewModel.selectFilter(view.tag as StandingFilterType)
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        // A tapped row sends its playerId to openTeam.
        formAdapter.setListener { item ->
            viewModel.openTeam(item.playerId)
        }
        requireView().findViewById<RecyclerView>(R.id.rvItems).also {
            it.setHasFixedSize(true)
            it.layoutManager = linearLayoutManager
            it.adapter = standingsAdapter
            it.addItemDecoration(
                DividerItemDecoration(
                    it.context,
                    linearLayoutManager.orientation
                )
            )
        }
        // getBoolean gives false for a missing key and the elvis covers null arguments, so either
        // case hides the Live tab.
        addTopFilters(arguments?.getBoolean("args_is_live") ?: false)
    }

    private fun initViewModel() {
        // getInt returns 0 for a missing key, so these exceptions fire only when arguments itself
        // is null.
        val gameId = arguments?.getInt("gameId") ?: throw Exception("game id is null")
        val competitionId = arguments?.getInt("competitionId") ?: throw Exception("competition id is null")
        // Koin supplies gameId and competitionId as view model parameters in this order.
        viewModel = getViewModel { parametersOf(gameId, competitionId) }
        observeLiveData(viewModel.viewState, stateObserver)
        selectDefaultTopFilter()
    }

    /**
     * setupRecyclerView must come first: it creates the tabs that selectDefaultTopFilter picks
     * from.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initViewModel()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        return layoutInflater.inflate(
            R.layout.fragment_game_sub_standings,
            viewGroup,
            false
        )
    }

    /**
     * Each branch hands items to one adapter and reattaches that adapter, since top scorers use a
     * different adapter than every table view; a null dataSet matches no branch and leaves the
     * list as it was.
     */
    private val stateObserver = Observer<StandingsViewModel.ViewState> { state ->
        val dataSet = state.dataSet
        when (dataSet) {
            is StandingsLive -> {
                standingsAdapter.setItems(dataSet.items)
                requireView().findViewById<RecyclerView>(R.id.rvItems).adapter = standingsAdapter
            }
            is StandingsOverall -> {
                standingsAdapter.setItems(dataSet.items)
                requireView().findViewById<RecyclerView>(R.id.rvItems).adapter = standingsAdapter
            }
            is StandingsTopScorers -> {
                formAdapter.setItems(dataSet.items)
                requireView().findViewById<RecyclerView>(R.id.rvItems).adapter = formAdapter
            }
            is StandingsHome -> {
                standingsAdapter.setItems(dataSet.items)
                requireView().findViewById<RecyclerView>(R.id.rvItems).adapter = standingsAdapter
            }
            is StandingsAway -> {
                standingsAdapter.setItems(dataSet.items)
                requireView().findViewById<RecyclerView>(R.id.rvItems).adapter = standingsAdapter
            }
            is StandingsForm -> {
                // Form chips are built only on the first StandingsForm state; switching Form, then
                // Overall, then Form again reuses the same chips and keeps their selection.
                if (requireView().findViewById<LinearLayout>(R.id.llFormContainer).childCount == 0) {
                    addFormFilters((dataSet).formFilters)
                }
                standingsAdapter.setItems(dataSet.items)
                requireView().findViewById<RecyclerView>(R.id.rvItems).adapter = standingsAdapter
            }
        }

        // The form filter bar is shown only while the form table is active.
        requireView().findViewById<View>(R.id.flFormFilterView)
            .setVisibleOrGone(dataSet is StandingsForm)

        // A null data set hides the list entirely.
        requireView().findViewById<View>(R.id.rvItems).setVisibleOrGone(dataSet != null)

        requireView().findViewById<View>(R.id.llErrorAnimation).setVisibleOrGone(state.isError)

        // The loading flag goes to the host through notifyHostToggle on every state change.
        notifyHostToggle(state.isLoading)
    }

}
