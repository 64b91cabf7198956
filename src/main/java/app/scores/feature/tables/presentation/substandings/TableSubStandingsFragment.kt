/*
 * Shows a competition's standings in one RecyclerView and switches its content as the view model's
 * state changes. onViewCreated sets up the list with TableAdapter, then builds the view model from
 * the "competitionId" argument, observes its state and multi-group flag, and starts it. The first
 * multi-group value builds the top filter row once, and the first Form state builds the form
 * filter row once. A click in either row clears that row's selection, selects the clicked chip and
 * sends the chip's tag to the view model.
 */
package app.scores.feature.tables.presentation.substandings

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
import app.scores.feature.tables.TableResultsIds
import football.livescore.stream.R
import football.livescore.stream.domain.TitleResProvider
import football.livescore.stream.domain.types.FilterTab as StandingFilterType
import football.livescore.stream.table.model.StandingsAway
import football.livescore.stream.table.model.StandingsForm
import football.livescore.stream.table.model.StandingsFormFilterType
import football.livescore.stream.table.model.StandingsHome
import football.livescore.stream.table.model.StandingsOverall
import football.livescore.stream.table.model.StandingsTopScorers
import football.livescore.stream.favorite.ToggleHostFragment
import football.livescore.stream.featured.store.navigateToPlayer
import football.livescore.stream.ui.screens.table.adapter.PlayerTableAdapter
import football.livescore.stream.ui.screens.table.adapter.TableAdapter
import football.livescore.stream.util.DimensionUtils
import timber.log.Timber
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class TableSubStandingsFragment : ToggleHostFragment() {

    /**
     * Assigned only in initViewModel; the click handlers and state callbacks read it, so they work
     * only after onViewCreated has run.
     */
    private lateinit var viewModel: TableStandingsViewModel

    private val adapter by inject<TableAdapter>()
    private val formAdapter by inject<PlayerTableAdapter>()

    /**
     * Held as a field so the same Observer instance is passed to observeLiveData.
     */
    private val stateObserver = Observer<TableStandingsViewModel.ViewState> {
        onStateChanged(it)
    }

    companion object {
        /**
         * Stores the id under "competitionId", the key initViewModel reads back.
         */
        fun newInstance(id: Int) = TableSubStandingsFragment().apply {
            arguments = bundleOf(
                "competitionId" to id
            )
        }
    }

    /**
     * Adds one chip per filter, each with an 8dp right margin and tagged with its filter, then
     * selects the first chip. An empty list makes first() throw, and a null inflater returns at
     * once, which also skips that selection.
     */
    private fun addFormFilters(items: List<TitleResProvider>) {
        for (item in items) {
            val v = (requireContext().getLayoutInflater()?.inflate(R.layout.app_filter_view, null)) ?: return
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0, 0, DimensionUtils.dpToPx(8), 0)
            v.layoutParams = lp
            v.findViewById<TextView>(R.id.tvTitle).text = item.titleRes.toString()
            v.tag = item
            v.setOnClickListener {
                onFormFilterClicked(v, it)
            }
            requireView().findViewById<LinearLayout>(TableResultsIds.llFormContainer).addView(v)
        }
        requireView().findViewById<ViewGroup>(TableResultsIds.llFormContainer).children.first().isSelected = true
    }

    /**
     * The listener passes the chip itself twice, so v and ssender are the same view. The tag cast
     * requires every form filter item to be a StandingsFormFilterType.
     */
    private fun onFormFilterClicked(v: View, ssender: View) {
        val c = requireView().findViewById<ViewGroup>(TableResultsIds.llFormContainer)
        for (j in c.children) {
            j.isSelected = false
        }
        ssender.isSelected = true
        viewModel.selectPage(v.tag as StandingsFormFilterType)
    }

    /**
     * Walks FilterTab values in declaration order. Live is always skipped, and Form is skipped
     * when isMultiGroup is true, so a multi-group competition gets one chip fewer.
     */
    private fun addTopFilters(isMultiGroup: Boolean) {
        val ctx = requireContext()
        StandingFilterType.values().forEach {
            if (it == StandingFilterType.Live) return@forEach
            if (it == StandingFilterType.Form && isMultiGroup) return@forEach
            val v = (ctx.getLayoutInflater()?.inflate(R.layout.app_filter_view, null)) ?: return
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0, 0, DimensionUtils.dpToPx(8), 0)
            v.layoutParams = lp
            v.findViewById<TextView>(R.id.tvTitle).text = ctx.getString(it.titleRes)
            v.tag = it
            v.setOnClickListener {
                onTopFilterClicked(v, it)
            }
            requireView().findViewById<LinearLayout>(TableResultsIds.llTopContainer).addView(v)
        }
        requireView().findViewById<ViewGroup>(TableResultsIds.llTopContainer).children.first().isSelected = true
    }

    /**
     * Keeps exactly one chip selected in the top row and forwards its FilterTab tag to
     * selectFilter.
     */
    private fun onTopFilterClicked(v: View, ssender: View) {
        val c = requireView().findViewById<ViewGroup>(TableResultsIds.llTopContainer)
        for (j in c.children) {
            j.isSelected = false
        }
        ssender.isSelected = true
        viewModel.selectFilter(v.tag as StandingFilterType)
    }

    private fun setupRecyclerView() {
        val context = requireContext()
        // Set here even though the list starts on TableAdapter, so player clicks work once a
        // top-scorers state swaps formAdapter in.
        formAdapter.setListener { model ->
            Timber.d("click $model")
            navigateToPlayer(get(), model.playerId)
        }
        val rvItems = requireView().findViewById<RecyclerView>(TableResultsIds.rvItems)
        val layoutManager = LinearLayoutManager(context)
        rvItems.setHasFixedSize(true)
        rvItems.layoutManager = layoutManager
        rvItems.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(rvItems.getContext(), layoutManager.orientation)
        rvItems.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Overall, home, away and form datasets go to TableAdapter, while top scorers go to
     * PlayerTableAdapter. The adapter is reassigned on every state because the list may still hold
     * the other one.
     */
    private fun onStateChanged(state: TableStandingsViewModel.ViewState) {
        when (val dataSet = state.dataSet) {
            is StandingsOverall,
            is StandingsAway,
            is StandingsHome -> (requireView().findViewById<RecyclerView>(TableResultsIds.rvItems)).let {
                adapter.setItems(dataSet.items)
                it.adapter = adapter
            }
            is StandingsForm -> (requireView().findViewById<LinearLayout>(TableResultsIds.llFormContainer)).let {
                // The empty-container check builds the form chips only on the first Form state, so
                // later Form states keep the existing chips and selection.
                if (it.childCount == 0) {
                    addFormFilters(dataSet.formFilters)
                }
                (requireView().findViewById<RecyclerView>(TableResultsIds.rvItems)).let {
                    adapter.setItems(dataSet.items)
                    it.adapter = adapter
                }
            }
            is StandingsTopScorers -> (requireView().findViewById<RecyclerView>(TableResultsIds.rvItems)).let {
                formAdapter.setItems(dataSet.items)
                it.adapter = formAdapter
            }
        }
        // A null dataSet matches no branch above, so both adapters keep their items, but this step
        // hides the list. The form bar shows only for Form data, and the error view follows
        // isError.
        requireView().findViewById<View>(TableResultsIds.flFormFilterView).setVisibleOrGone((state.dataSet is StandingsForm))
        requireView().findViewById<View>(TableResultsIds.rvItems).setVisibleOrGone(state.dataSet != null)
        requireView().findViewById<View>(TableResultsIds.llErrorAnimation).setVisibleOrGone(state.isError)
        // Passes the loading flag to the host so it can update its toggle.
        notifyHostToggle(state.isLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initViewModel, so the adapter and click listener are in place before start()
        // can deliver a state.
        setupRecyclerView()
        initViewModel()
    }

    private fun initViewModel() {
        // The exception covers only null arguments; a bundle without the key makes getInt return
        // 0.
        val compId = arguments?.getInt("competitionId") ?: throw Exception("competition id is null")
        viewModel = getViewModel<TableStandingsViewModel> { parametersOf(compId) }
        observeLiveData(viewModel.viewState, stateObserver)
        // Bound to viewLifecycleOwner so the callback stops when the view is destroyed.
        viewModel.isMultiGroup.observe(viewLifecycleOwner) {
            onMultiGroupChanged(it)
        }
        viewModel.start()
    }

    private fun onMultiGroupChanged(isMultiGroup: Boolean?) {
        // Only the first emission builds the top row, so a later change of the flag does not add
        // or remove the Form chip. A null value throws at the !! operator.
        if (requireView().findViewById<LinearLayout>(TableResultsIds.llTopContainer).childCount == 0) {
            addTopFilters(isMultiGroup!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(football.livescore.stream.feature_tables.R.layout.fragment_table_sub_standings, container, false)
    }

}
