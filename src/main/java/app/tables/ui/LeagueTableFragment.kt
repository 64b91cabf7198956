/*
 * Shows a competition's table rows in a RecyclerView fed by TableViewModel. newInstance stores the
 * competition id in the arguments. onViewCreated first sets up the list, then reads that id, gets
 * the view model from Koin with the id as a parameter, observes its viewState and starts it. Each
 * state sets the injected adapter's items, passes the loading flag to notifyHostToggle and shows
 * the error view only when isError is true.
 */
package app.tables.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scores.feature.tables.TableResultsIds
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import app.tables.results.adapter.ResultsAdapter
import app.scores.feature.tables.ui.table.TableViewModel
import football.livescore.stream.favorite.ToggleHostFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class LeagueTableFragment : ToggleHostFragment() {


    private lateinit var viewModel: TableViewModel

    private val adapter: ResultsAdapter by inject()

    private val stateObserver = Observer<TableViewModel.ViewState> { state -> renderState(state) }


    private fun setupRecyclerView() {
        val context = requireContext()
        // Item clicks are ignored on this screen.
        adapter.setItemClickListener { }
        with(requireView().findViewById<RecyclerView>(TableResultsIds.recyclerView)) {
            setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            // The this@ qualifier is needed because inside with, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@LeagueTableFragment.adapter
            addItemDecoration(
                DividerItemDecoration(
                    this.context,
                    linearLayoutManager.orientation
                )
            )
        }
    }


    private fun initViewModel() {
        // Bundle.getInt returns 0 when the key is absent, so the exception fires only when
        // arguments itself is null. Arguments without the key give competition id 0.
        val competitionId = arguments?.getInt("competitionId")
            ?: throw Exception("competition id  is null")
        // Koin receives competitionId as a parameter for building TableViewModel.
        viewModel = getViewModel<TableViewModel> { parametersOf(competitionId) }
        observeLiveData(viewModel.viewState, stateObserver)
        viewModel.start()
    }

    private fun renderState(state: TableViewModel.ViewState) {
        adapter.setItems(state.items)
        notifyHostToggle(state.isLoading)
        // The error view is looked up again on every render and is shown or gone depending on
        // isError.
        requireView().findViewById<View>(TableResultsIds.llErrorAnimation).setVisibleOrGone(state.isError)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initViewModel, so the adapter is attached to the list before any state is
        // rendered into it.
        setupRecyclerView()
        initViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        return layoutInflater.inflate(
            football.livescore.stream.feature_tables.R.layout.fragment_table_sub_filtered,
            viewGroup,
            false
        )
    }


    companion object {
        fun newInstance(competitionId: Int): LeagueTableFragment {
            return LeagueTableFragment().apply {
                // This key must match the "competitionId" key that initViewModel reads.
                arguments = bundleOf(Pair("competitionId", competitionId))
            }
        }
    }

}
