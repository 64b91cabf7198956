/*
 * Shows the detail screen for one competition, whose id comes from the fragment arguments and is
 * handed to a Koin-built TableViewModel. The view model pushes data through three feeds tied to
 * the view lifecycle. The header feed sets the toolbar title and subtitle, and the navigation feed
 * appends sub-fragments to the shared adapter. The state feed replaces list items, shows or hides
 * the error view and reports loading to the host.
 */
package app.scores.feature.tables.presentation.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scores.feature.tables.TableResultsIds
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import app.scores.feature.tables.presentation.detail.adapter.DetailAdapter
import football.livescore.stream.domain.model.LeagueModel
import football.livescore.stream.favorite.BaseToolbarFragment
import football.livescore.stream.favorite.ToggleHostFragment
import football.livescore.stream.toolbar.ToolbarSettings
import football.livescore.stream.feature_tables.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class TableFragment : BaseToolbarFragment() {
    private lateinit var viewModel: TableViewModel
    /**
     * Koin injects the adapter lazily, and one instance is shared by setupRecycler,
     * showSubFragment and renderState.
     */
    private val adapterLazy: Lazy<DetailAdapter> =
        inject()
    private val adapter
        get() = adapterLazy.value
    /**
     * Kept in a field so that observeLiveData always receives this same observer instance.
     */
    private val stateObserver: Observer<TableViewModel.ViewState> = Observer { renderState(it) }

    override fun getSettings(): ToolbarSettings =
        ToolbarSettings()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is created and started before the recycler is set up, but the adapter is
        // lazy, so early states still reach the same instance the recycler later gets.
        observeViewModel()
        setupRecycler()
    }

    override fun onCreateView(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup?,
            bundle: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_table_details, viewGroup, false)
    }

    private fun observeViewModel() {
        // The fragment must be created with arguments holding the competition id under "id", and
        // it throws when there are no arguments at all.
        val competitionId = arguments?.getInt("id") ?: throw Exception("competition id  is null")
        // parametersOf hands the id to the view model's constructor.
        viewModel = getViewModel { parametersOf(competitionId) }
        viewModel.header.observe(viewLifecycleOwner, ::bindHeader)
        viewModel.navigation.observe(viewLifecycleOwner, ::showSubFragment)
        observeLiveData(viewModel.viewState, stateObserver)
        // Loading starts only after all three observers are attached.
        viewModel.start()
    }

    private fun setupRecycler() {
        val context = requireContext()
        adapter.setOnItemClickListener { }
        // Only called from onViewCreated, where the view exists, so the non-null assertion holds
        // there.
        val recycler = view?.findViewById<RecyclerView>(TableResultsIds.tableRecycler)!!
        recycler.setHasFixedSize(true)
        recycler.setAdapter(adapter)
        LinearLayoutManager(context).also { lm ->
            recycler.setLayoutManager(lm)
            // The divider follows the layout manager's orientation, which is vertical by default.
            recycler.addItemDecoration(DividerItemDecoration(recycler.getContext(), lm.orientation))
        }
    }

    private fun bindHeader(league: LeagueModel) {
        // Edits a copy of fresh settings; a league with a null season gets an empty subtitle.
        val toolbarSettings = getSettings().copy()
        toolbarSettings.title = league.name
        toolbarSettings.subtitle = league.season ?: ""
        applyToolbarSettings(toolbarSettings)
    }

    private fun showSubFragment(subFragment: ToggleHostFragment) {
        // Each navigation event adds the chosen sub-fragment to the adapter.
        adapter.addFragment(subFragment)
    }

    private fun renderState(state: TableViewModel.ViewState) {
        adapter.setItems(state.items)
        // The error view is visible only while state.isError is true, otherwise it is gone.
        val emptyState = view?.findViewById<View>(TableResultsIds.llErrorAnimation)!!
        emptyState.setVisibleOrGone(state.isError)
        // Forwards the loading flag so the host shows or hides its progress.
        notifyHostState(state.isLoading)
    }
}
