/*
 * Shows the list of live games: it inflates the layout, attaches the injected adapter to a
 * RecyclerView and redraws it from each view state the injected view model publishes. Refreshing
 * only runs while the fragment is visible, because onStart asks the view model to start its
 * periodic updates and onStop stops them. Item clicks are routed by model type back to the view
 * model, which handles navigation. In onViewCreated the two views must get their new ids before
 * observeViewModel and setupRecyclerView run, because both look the views up by those ids.
 */
package app.scores.feature.live.presentation.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scores.feature.live.presentation.live.adapter.LiveAdapter
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import app.live.constants.IntIds
import football.livescore.stream.feature_live.R
import football.livescore.stream.favorite.BaseToolbarFragment
import football.livescore.stream.featured.model.AppGameBriefModel
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel
import football.livescore.stream.toolbar.ToolbarSettings
import football.livescore.stream.util.setBottomNavVisible
import org.koin.android.ext.android.inject

class LiveListFragment : BaseToolbarFragment() {

    private val viewModel: LiveListViewModel by inject()

    private val adapter: LiveAdapter by inject()

    /**
     * The toolbar shows the logo, and its settings action is forwarded to the view model's
     * onRetryClicked.
     */
    override fun getSettings(): ToolbarSettings
        = ToolbarSettings(
            logoVisible = true,
            settingsListener = { viewModel.onRetryClicked() },
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveAnalyticsKt.init()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        return layoutInflater.inflate(R.layout.fragment_live, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's error view and list take the numeric ids the lookups below use.
        view.findViewById<View>(R.id.llErrorAnimation).id = IntIds.FIRST_ID
        view.findViewById<View>(R.id.recyclerView).id = IntIds.SECOND_ID
        setBottomNavVisible(true)
        observeViewModel()
        setupRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        viewModel.startLiveUpdating()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopUpdating()
    }

    private fun setupRecyclerView() {
        val context = requireContext()
        // A click is dispatched by the item's model type, and clicks on any other item type fall
        // through the when and are ignored.
        adapter.setItemClickListener { item ->
            when (item) {
                is AppGameBriefModel -> viewModel.onGameClicked(item.domainModel)

                is AppSlimCountryCompetitionTitleModel -> viewModel.onLeagueClicked(item.leagueId)
            }
        }
        // The assertion holds only after onViewCreated has given the list this id. Calling this
        // with no view, or before the renumbering, throws.
        val recyclerView = view?.findViewById<RecyclerView>(IntIds.SECOND_ID)!!
        // Tells RecyclerView that changes to the adapter's content don't change the list's own
        // size.
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // The divider follows the layout manager's orientation, which is vertical for a default
        // LinearLayoutManager.
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                layoutManager.orientation,
            )
        )
    }

    private fun observeViewModel() {
        observeLiveData(viewModel.viewState, ::onViewStateChanged)
    }

    /**
     * Each state replaces the adapter's items as a whole, shows the error view only when isError
     * is set, and reports the loading flag to the host.
     */
    private fun onViewStateChanged(viewState: LiveListViewModel.ViewState) {
        adapter.setItems(viewState.items)
        val errorView = view?.findViewById<View>(IntIds.FIRST_ID)!!
        errorView.setVisibleOrGone(viewState.isError)
        notifyHostState(isOn = viewState.isLoading)
    }
}
