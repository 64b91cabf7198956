/*
 * Hosts a player's screen as a single list. onCreate runs the player registry setup. onViewCreated
 * then reads the "id" argument, builds a PlayerViewModel keyed by it, subscribes to its state and
 * sub-fragment streams, starts it and wires the RecyclerView. Each ViewState replaces the
 * adapter's items, shows the error view only when isError is set and passes isLoading to
 * notifyHostState, while each sub-fragment the view model emits is appended to the adapter. The
 * view model must be assigned before observeViewModel runs, since that method reads it.
 */
package app.scores.feature.player.presentation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scores.feature.player.presentation.main.adapter.PlayerMainAdapter
import football.livescore.stream.favorite.BaseToolbarFragment
import football.livescore.stream.toolbar.ToolbarSettings
import football.livescore.stream.feature_player.R
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import football.livescore.stream.ViewIds

class PlayerFragment : BaseToolbarFragment() {
    private val adapter: PlayerMainAdapter by inject()
    override fun getSettings(): ToolbarSettings =
        ToolbarSettings()

    /**
     * Reading this before savePlayerId assigns it throws IllegalStateException.
     */
    private var playerId: Int by Delegates.notNull()
    private lateinit var viewModel: PlayerViewModel

    private val stateObserver = Observer<PlayerViewModel.ViewState> {
        handleViewState(it)
    }

    private fun setupRecyclerView() {
        val ctx = requireContext()
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            setHasFixedSize(true)
            val manager = LinearLayoutManager(ctx)
            layoutManager = manager
            // Inside apply, a bare adapter means the RecyclerView's own property, so the
            // fragment's injected adapter is reached through this@PlayerFragment.
            adapter = this@PlayerFragment.adapter
            addItemDecoration(DividerItemDecoration(ctx, manager.orientation))
        }
    }

    private fun observeViewModel() {
        observeLiveData(this, viewModel.viewState, stateObserver)
        // Bound to viewLifecycleOwner, so the subscription ends with the view rather than with the
        // fragment.
        viewModel.subFragment.observe(viewLifecycleOwner) { newSubFragment ->
            adapter.appendFragment(newSubFragment)
        }
        viewModel.start()
    }

    private fun savePlayerId(id: Int) {
        playerId = id
    }

    private fun handleViewState(state: PlayerViewModel.ViewState) {
        adapter.setItems(state.items)
        requireView().findViewById<View>(ViewIds.llErrorAnimation).setVisibleOrGone(state.isError)
        notifyHostState(state.isLoading)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, so this throws only when no arguments bundle is
        // attached at all.
        val playerId = arguments?.getInt("id") ?: throw Exception("player id is null")
        savePlayerId(playerId)
        viewModel = getViewModel {
            parametersOf(playerId)
        }
        observeViewModel()
        setupRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlayerMainRegistryKt.setUp()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View = layoutInflater.inflate(R.layout.fragment_player, viewGroup, false)
}
