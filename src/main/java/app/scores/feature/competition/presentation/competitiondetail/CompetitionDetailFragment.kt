/*
 * Shows one competition's details as a list, loaded by a Koin view model that gets the competition
 * id from the navigation arguments. Once the view exists, the view model is created and observed,
 * the list and its click routing are set up, and start() begins loading. Each view state fills the
 * injected adapter, shows or hides an error view and reports loading to the host. Title updates
 * become the toolbar subtitle, finish events show a network-error toast, and a date picked in the
 * calendar dialog calls start() again.
 */
package app.scores.feature.competition.presentation.competitiondetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import app.scores.feature.competition.presentation.competitiondetail.adapter.CompetitionDetailAdapter
import football.livescore.stream.favorite.BaseToolbarFragment
import football.livescore.stream.ui.screens.common.calendar.CalendarDialog
import football.livescore.stream.featured.model.AppGameBriefModel
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel
import football.livescore.stream.featured.model.AppSlimIconTitleModel
import football.livescore.stream.toolbar.ToolbarSettings
import football.livescore.stream.feature_competition.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import football.livescore.stream.R as AppR

class CompetitionDetailFragment : BaseToolbarFragment() {

    private val args by navArgs<CompetitionDetailFragmentArgs>()

    /**
     * A getter, not a stored value, so each read builds new settings with an empty subtitle;
     * onDateChanged copies one and fills in the subtitle.
     */
    private val toolbarSettings: ToolbarSettings
        get() = ToolbarSettings(
            title = competitionName,
            subtitle = "",
            calendarListener = {
                context?.let {
                    // Runs only while the fragment has a context; closing the dialog with a pick
                    // calls start() again.
                    CalendarDialog().show(it) {
                        viewModel.start()
                    }
                }
            }
        )

    override fun getSettings(): ToolbarSettings = toolbarSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered here, but LiveData only delivers once the view lifecycle is at
        // least started, so renderState runs after initViews has attached the adapter.
        initViewModel()
        initViews()
        initListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_competition_detail, container, false)
    }

    /**
     * Lazy, so the navigation arguments are read on first use rather than at construction.
     */
    private val competitionId by lazy {
        args.leagueId
    }

    private val competitionName by lazy {
        args.leagueName
    }

    private fun initViews() {
        val context = requireContext()
        // Routes clicks by item type; any other item type is ignored.
        adapter.setListener { item ->
            when (item) {
                is AppSlimCountryCompetitionTitleModel -> viewModel.openStandings()
                is AppGameBriefModel -> viewModel.openCompetition(item.domainModel.id, item.domainModel.isFeatured)
                is AppSlimIconTitleModel -> viewModel.onActionClicked(item)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .apply {
                setHasFixedSize(true)

                val layoutManager = LinearLayoutManager(context)
                this.layoutManager = layoutManager
                val dividerItemDecoration = DividerItemDecoration(
                    context,
                    layoutManager.orientation
                )

                addItemDecoration(dividerItemDecoration)

                // Qualified because inside apply, a bare adapter means the RecyclerView's own
                // property.
                adapter = this@CompetitionDetailFragment.adapter
            }
    }

    private fun initListeners() {}

    private val adapter by inject<CompetitionDetailAdapter>()

    private lateinit var viewModel: CompetitionDetailViewModel
    private fun initViewModel() {
        // parametersOf passes the competition id into the view model's Koin definition.
        viewModel = getViewModel<CompetitionDetailViewModel> { parametersOf(competitionId) }

        with(viewModel) {
            // Each emitted title string is shown as the toolbar subtitle.
            title.observe(viewLifecycleOwner) {
                onDateChanged(it)
            }
            finishEvent.observe(viewLifecycleOwner) {
                showNetworkError(it)
            }

            observeLiveData(viewState, stateObserver)

            start()
        }
    }

    private fun onDateChanged(value: String) {
        // Copying the settings keeps the competition name and calendar listener and changes only
        // the subtitle.
        val newSettings = toolbarSettings.copy(subtitle = value)
        applyToolbarSettings(newSettings)
    }

    /**
     * The event carries no data; every emission shows the same short toast.
     */
    private fun showNetworkError(data: Unit) {
        Toast.makeText(context, getString(AppR.string.app_error_network), Toast.LENGTH_SHORT).show()
    }

    private val stateObserver: Observer<CompetitionDetailViewModel.ViewState> = Observer {
        renderState(it)
    }

    private fun renderState(state: CompetitionDetailViewModel.ViewState) {
        adapter.setItems(state.items)
        // The error view is visible only while the state has isError set.
        requireView().findViewById<View>(R.id.llErrorAnimation)
            .setVisibleOrGone(state.isError)

        // Passes the loading flag to the base fragment's host.
        notifyHostState(state.isLoading)
    }
}
