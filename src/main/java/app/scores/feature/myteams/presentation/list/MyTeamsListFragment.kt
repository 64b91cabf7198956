/*
 * Shows a list of game items with a row of filter chips above it, backed by an injected view model
 * and list adapter. On view creation it first subscribes to the view model's state and starts it,
 * then attaches the adapter to the RecyclerView and builds one chip per FilterType. Each emitted
 * ViewState passes through renderState, which pushes items to the adapter and toggles the error
 * and filter panels. Chip clicks and game-row clicks are forwarded to the view model, and live
 * updates run only between onResume and onPause.
 */
package app.scores.feature.myteams.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scores.feature.myteams.presentation.list.adapter.GameListAdapter
import app.scores.feature.myteams.presentation.list.FilterType as MyTeamsFilterType
import football.livescore.stream.favorite.BaseToolbarFragment
import football.livescore.stream.featured.model.AppGameBriefModel
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel
import football.livescore.stream.toolbar.ToolbarSettings
import football.livescore.stream.util.DimensionUtils
import football.livescore.stream.util.setBottomNavVisible
import football.livescore.stream.feature_my_teams.R
import football.livescore.stream.domain.types.isLive
import org.koin.android.ext.android.inject
import core.common.base.domain.error.model.ErrorType
import app.ui.extensions.getLayoutInflater
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone

class MyTeamsListFragment : BaseToolbarFragment() {

    private val viewModel: MyTeamsListViewModel by inject()
    /**
     * The same injected adapter instance receives items in renderState and is attached to the
     * RecyclerView in setupRecyclerView.
     */
    private val adapter: GameListAdapter by inject()

    /**
     * Kept as a field so the same observer instance is handed to observeLiveData.
     */
    private val stateObserver = Observer<MyTeamsListViewModel.ViewState> {
        renderState(it)
    }

    /**
     * Chips are added in FilterType declaration order. A null inflater makes the inline forEach
     * return from this whole function, which also skips the default selection below.
     */
    private fun addFilterViews() {
        MyTeamsFilterType.values().forEach {
            val context = requireContext()
            val inflater = context.getLayoutInflater() ?: return
            // Inflated without a parent, so layout params must be set by hand below.
            val ll = inflater.inflate(football.livescore.stream.R.layout.app_filter_view, null)

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Gives 8dp of spacing to the right of each chip.
            layoutParams.setMargins(0, 0, DimensionUtils.dpToPx(8), 0)
            ll.layoutParams = layoutParams

            val filterTV = ll.findViewById<TextView>(football.livescore.stream.R.id.tvTitle)
            filterTV.text = context.getString(it.getTitleRes())
            // The enum tag is read back in onFilterSelected to tell the view model which filter
            // was chosen.
            ll.tag = it
            ll.setOnClickListener { view -> onFilterSelected(ll, view) }
            requireView().findViewById<ViewGroup>(R.id.llContainer).addView(ll)
        }
        // The first filter is selected by default
        requireView()
            .findViewById<ViewGroup>(R.id.llContainer)
            .children
            .first()
            .isSelected = true
    }

    /**
     * Keeps exactly one chip selected by clearing every child before selecting the clicked one.
     * The clicked view's tag must be a FilterType, or the cast throws.
     */
    private fun onFilterSelected(view: View, v: View) {
        requireView()
            .findViewById<ViewGroup>(R.id.llContainer)
            .children
            .forEach { it.isSelected = false }
        v.isSelected = true
        viewModel.setFilter(view.tag as MyTeamsFilterType)
    }

    private fun setupRecyclerView() {
        adapter.setClickListener {
            // Only game rows navigate, and competition title rows are ignored. The notStarted flag
            // is taken from the model's isFeatured value.
            if (it !is AppSlimCountryCompetitionTitleModel && it is AppGameBriefModel) {
                viewModel.navigateToMatch(
                    matchId = it.domainModel.id,
                    notStarted = it.domainModel.isFeatured
                )
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(this.context)
            setLayoutManager(layoutManager)
            addItemDecoration(
                DividerItemDecoration(
                    this.context,
                    layoutManager.orientation
                )
            )
            // The qualified this is needed because, inside apply, a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@MyTeamsListFragment.adapter
        }

        addFilterViews()
    }

    private fun observeViewModel() {
        observeLiveData(viewModel.viewState, stateObserver)
        viewModel.start()
    }

    /**
     * Items are set on every render, even when an error is present. With no error, the error views
     * are hidden and filters are shown. MyTeamsListEmpty shows only the animation and hides the
     * filters. Any other error shows its message, or an empty string when the message is null, and
     * keeps the filters visible.
     */
    private fun renderState(viewState: MyTeamsListViewModel.ViewState) {
        adapter.setItems(viewState.items)

        if (viewState.error == null) {
            requireView().findViewById<View>(R.id.tvErrorMessage).setVisibleOrGone(false)
            requireView().findViewById<View>(R.id.llErrorAnimation).setVisibleOrGone(false)
            requireView().findViewById<View>(R.id.flFiltersView).setVisibleOrGone(true)
        } else {
            when (viewState.error.first) {
                ErrorType.MyTeamsListEmpty -> {
                    requireView().findViewById<View>(R.id.llErrorAnimation)
                        .setVisibleOrGone(true)
                    requireView().findViewById<View>(R.id.tvErrorMessage).setVisibleOrGone(false)
                    requireView().findViewById<View>(R.id.flFiltersView).setVisibleOrGone(false)
                }
                else -> {
                    requireView().findViewById<View>(R.id.llErrorAnimation)
                        .setVisibleOrGone(false)
                    requireView().findViewById<View>(R.id.tvErrorMessage).setVisibleOrGone(true)
                    requireView().findViewById<TextView>(R.id.tvErrorMessage).text =
                        viewState.error.second.orEmpty()
                    requireView().findViewById<View>(R.id.flFiltersView).setVisibleOrGone(true)
                }
            }
        }

        // The loading flag is forwarded to the host on every render, whatever the error state.
        notifyHostState(viewState.isLoading)
    }

    override fun getSettings() = ToolbarSettings(
        logoVisible = true,
        settingsListener = {
            viewModel.navigateToTeams()
        }
    )

    override fun onResume() {
        super.onResume()
        viewModel.startLiveUpdating()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomNavVisible(true)
        // Observation starts before the RecyclerView and filters are set up, so the first states
        // can reach the adapter before it is attached.
        observeViewModel()
        setupRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked and the my_teams_menu is never
        // shown.
        setHasOptionsMenu(true)
        ListWarmup.warmUp()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_teams_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_teams, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startLiveUpdating in onResume, so updates stop whenever the fragment leaves
        // the foreground.
        viewModel.stopUpdates()
    }
}
