/*
 * Shows one player's match list. newInstance stores the player id in the arguments, and
 * onViewCreated builds the list, then creates a view model keyed by that id, observes its view
 * state and starts it. Each state fills the injected adapter, shows or hides the error view and
 * passes the loading flag to notifyHostToggle.
 */
package football.livescore.player.submatches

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
import football.livescore.stream.ViewIds
import player.match.adapter.MatchListAdapter
import football.livescore.stream.feature_player.R
import football.livescore.stream.favorite.ToggleHostFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class PlayerSubMatchesFragment : ToggleHostFragment() {

    private val adapter: MatchListAdapter by inject()

    private lateinit var viewModel: PlayerSubMatchesViewModel

    /**
     * Held in a field, so the same observer instance is registered each time the view is created.
     */
    private val viewStateObserver = Observer<PlayerSubMatchesViewModel.ViewState> { onViewStateChanged(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler view gets its adapter before the view model starts, so the adapter is
        // already attached when the first state is delivered.
        setupRecyclerView()
        initViewModel()
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_player_sub_filtered, viewGroup, false)
    }

    private fun setupRecyclerView() {
        val context = requireContext()
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = this@PlayerSubMatchesFragment.adapter
            addItemDecoration(DividerItemDecoration(context, linearLayoutManager.orientation))
        }
    }

    private fun initViewModel() {
        // Bundle.getInt returns 0 for a missing key, so this throws only when arguments itself is
        // null; any other arguments without the key yield player id 0.
        val playerId = arguments?.getInt("playerId") ?: throw Exception("player id  is null")
        viewModel = getViewModel<PlayerSubMatchesViewModel> {
            // The player id is passed to the view model's constructor as its playerId parameter.
            parametersOf(playerId)
        }
        observeLiveData(this, viewModel.viewState, viewStateObserver)
        viewModel.start()
    }

    private fun onViewStateChanged(state: PlayerSubMatchesViewModel.ViewState) {
        adapter.setItems(state.items)
        // The error view is visible only while isError is true; a failed state also carries an
        // empty item list.
        requireView().findViewById<View>(ViewIds.llErrorAnimation).setVisibleOrGone(state.isError)
        // Loading is true from the initial state until a Loaded or Failed action arrives.
        notifyHostToggle(state.isLoading)
    }

    companion object {
        fun newInstance(playerId: Int): PlayerSubMatchesFragment {
            return PlayerSubMatchesFragment().apply {
                arguments = bundleOf("playerId" to playerId)
            }
        }
    }
}
