/*
 * Shows one competition's results list. Its arguments carry a competition id, which is passed to a
 * view model. The fragment observes that model's view state and renders it: the items go to the
 * list adapter, the loading flag goes to the host, and an error view is shown or hidden.
 * onCreateView inflates the layout first. onViewCreated then builds the RecyclerView before
 * starting the model, so the adapter is attached before any state is rendered.
 */
package app.tables.subresults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import app.scores.feature.tables.TableResultsIds
import app.tables.subresults.TableResultsViewModel.ViewState
import app.tables.legacy.adapter.LegacyResultsAdapter
import football.livescore.stream.feature_tables.R
import football.livescore.stream.favorite.ToggleHostFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

internal class TableResultsFragment : ToggleHostFragment() {

    /**
     * Assigned in initViewModel; reading it before onViewCreated runs would throw.
     */
    private lateinit var viewModel: TableResultsViewModel

    private val adapter by inject<LegacyResultsAdapter>()

    /**
     * Kept as a field so the same observer instance is registered for every state emission.
     */
    private val viewStateObserver = Observer<ViewState> {
        renderState(it)
    }

    private fun setupRecyclerView() {
        val ctx = requireContext()
        // Rows are given an empty click handler, so tapping a result does nothing.
        adapter.setItemClickListener { /* no op */ }
        requireView().findViewById<RecyclerView>(TableResultsIds.recyclerView).apply {
            setHasFixedSize(true)
            val lm = LinearLayoutManager(ctx)
            layoutManager = lm
            adapter = this@TableResultsFragment.adapter
            addItemDecoration(DividerItemDecoration(context, lm.orientation))
        }
    }

    private fun initViewModel() {
        // Bundle.getInt returns 0 when the key is absent, so this throws only when the fragment
        // has no arguments at all; a fragment created without newInstance ends up requesting
        // competition 0.
        val competitionId = arguments?.getInt("competitionId") ?: throw Exception("competition id is null")
        // Koin supplies the model and passes competitionId as the parameter to its definition.
        viewModel = getViewModel<TableResultsViewModel> { parametersOf(competitionId) }
        observeLiveData(
            owner = this@TableResultsFragment,
            liveData = viewModel.viewState,
            observer = viewStateObserver
        )
        // Starting after observation is registered means the loading state and the later result
        // both go through renderState.
        viewModel.start()
    }

    private fun renderState(state: ViewState) {
        adapter.setItems(state.items)
        // The loading flag is forwarded to the host through the inherited toggle method rather
        // than shown in this layout.
        notifyHostToggle(state.isLoading)
        // The error animation container is visible only while isError is true and gone otherwise,
        // including during loading.
        setVisibleOrGone(requireView().findViewById(TableResultsIds.llErrorAnimation), state.isError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initViewModel()
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = layoutInflater.inflate(R.layout.fragment_table_sub_filtered, viewGroup, false)

    companion object {

        // Sets the competitionId argument that initViewModel requires.
        fun newInstance(competitionId: Int) = TableResultsFragment().apply {
            arguments = bundleOf("competitionId" to competitionId)
        }
    }
}
