/*
 * Shows the user's saved games as a grouped list and lets them clear it. The view model is
 * resolved from Koin lazily and feeds ViewState updates into renderState. renderState fills the
 * adapter, toggles the error layout, reports loading to the host and swaps the toolbar settings
 * depending on whether there are rows. Setup runs in order: onCreate enables the options menu,
 * then onViewCreated shows the bottom navigation, wires the RecyclerView and only then subscribes
 * and starts the view model. The toolbar's trash action opens a yes/no dialog whose yes button
 * asks the view model to clear everything.
 */
package app.scores.feature.mygames.presentation.list

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.inflateView
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import app.scores.feature.featured.R as FeaturedR
import app.scores.feature.mygames.presentation.list.adapter.GameListAdapter
import football.livescore.stream.feature_my_games.R
import football.livescore.stream.favorite.BaseToolbarFragment
import football.livescore.stream.featured.model.AppGameBriefModel
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel
import football.livescore.stream.toolbar.ToolbarSettings
import football.livescore.stream.util.BottomNavVisibility
import org.koin.android.ext.android.inject

class MyGamesListFragment : BaseToolbarFragment() {
    private val viewModel: MyGamesListViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        inject<MyGamesListViewModel>().value
    }
    /**
     * The adapter is given the view model's rowTracker rather than a plain tracker, so a heart
     * change inside a row also removes that game from the list.
     */
    private val featuredStore: GameListAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GameListAdapter(viewModel.rowTracker)
    }

    /**
     * Created only when the trash action is tapped, so it may never be initialized; each tap
     * replaces it with a new dialog.
     */
    private lateinit var confirmClearAllFeaturedDialog: AlertDialog

    override fun getSettings() = ToolbarSettings(
        logoVisible = true,
        settingsListener = { viewModel.navigateToAddGames() },
        myGamesTrashListener = { showConfirmClearDialog() }
    )

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View =
        layoutInflater.inflate(R.layout.fragment_my_games, viewGroup, false)

    private val viewStateObserver = Observer<MyGamesListViewModel.ViewState> { renderState(it) }

    private fun setupRecyclerView() {
        val thisContext = requireContext()

        // Game rows open match detail; competition title rows are matched but do nothing.
        featuredStore.setClickListener { item ->
            when (item) {
                is AppGameBriefModel -> viewModel.onGameClicked(item.domainModel)
                is AppSlimCountryCompetitionTitleModel -> Unit
            }
        }

        // The non-null assertion holds because this runs from onViewCreated, after the view
        // exists.
        view!!.findViewById<RecyclerView>(FeaturedR.id.rvMyGames).apply {
            setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(thisContext)
            layoutManager = linearLayoutManager
            adapter = featuredStore
            addItemDecoration(
                DividerItemDecoration(
                    this.context,
                    linearLayoutManager.orientation
                )
            )
        }
    }

    private fun observeViewModel() {
        observeLiveData(this, viewModel.viewState, viewStateObserver)
        // Runs on every view creation, so returning to this screen subscribes again and calls
        // start again.
        viewModel.start()
    }

    private fun showConfirmClearDialog() {
        val thisContext = requireContext()
        val builder = AlertDialog.Builder(requireActivity(), android.R.style.Theme_Material_Dialog_Alert)
        val confirmClearAllView = thisContext.inflateView(R.layout.dialog_confirm_clear_featured)

        confirmClearAllView.findViewById<TextView>(R.id.tvButtonYes).setOnClickListener(::onConfirmYesClicked)
        confirmClearAllView.findViewById<TextView>(R.id.tvButtonNo).setOnClickListener(::onConfirmNoClicked)
        builder.setView(confirmClearAllView)
        confirmClearAllFeaturedDialog = builder.create()
        confirmClearAllFeaturedDialog.show()
    }

    private fun onConfirmYesClicked(view: View) {
        viewModel.clearAllGamesFromFeatured()
        // The clear runs asynchronously in the view model, so the dialog closes right away without
        // waiting for the result.
        confirmClearAllFeaturedDialog.dismiss()
    }

    private fun onConfirmNoClicked(view: View) {
        confirmClearAllFeaturedDialog.dismiss()
    }

    private fun renderState(viewState: MyGamesListViewModel.ViewState) {
        featuredStore.setItems(viewState.items)
        // The error layout doubles as the empty screen, since clear-all always ends in ShowError.
        setVisibleOrGone(requireView().findViewById(FeaturedR.id.llErrorAnimation), viewState.isError)
        notifyHostState(viewState.isLoading)

        // With no items there is nothing to clear. The toolbar is re-applied from fresh settings
        // with the trash listener removed, which hides the clear-all action. Once items are present
        // again, the full settings are re-applied and the listener comes back.
        if (viewState.items.isEmpty() && !viewState.isLoading) {
            val updatedSettings = getSettings().copy().apply {
                this.myGamesTrashListener = null
            }
            applyToolbarSettings(updatedSettings)
        } else if (viewState.items.isNotEmpty()) {
            applyToolbarSettings(getSettings())
        }
    }

    override fun onDestroyView() {
        // Dismissing here keeps a shown dialog from outliving the view; the check is needed
        // because the field is lateinit and may never have been set.
        if (::confirmClearAllFeaturedDialog.isInitialized) {
            confirmClearAllFeaturedDialog.dismiss()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BottomNavVisibility.setBottomNavVisible(this, true)
        setupRecyclerView()
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called and inflate this screen's menu.
        setHasOptionsMenu(true)
        ListWarmup.warmUp()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_games_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
