/*
 * Shows one game's statistics as a vertical list and reports loading to its host fragment.
 * newInstance stores the game id in the arguments, and loadViewModel reads it back to build the
 * view model through Koin. onViewCreated sets up the RecyclerView before it observes and starts
 * the view model. The adapter is therefore attached before any state arrives. Each state pushes
 * rows into the adapter, shows or hides the error animation and passes the loading flag to the
 * host.
 */
package game.substats.ui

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
import app.game.stats.adapter.StatsAdapter
import football.livescore.stream.feature_game.R
import football.livescore.stream.favorite.ToggleHostFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class GameSubStatsFragment : ToggleHostFragment() {

    private lateinit var viewModel: GameStatsViewModel

    private val adapter: StatsAdapter by inject()

    /**
     * Uses requireView, which throws if the fragment has no view when a state arrives.
     */
    private val stateObserver = Observer<GameStatsViewModel.ViewState> { state ->
        adapter.setItems(state.items)

        requireView().findViewById<View>(R.id.llErrorAnimation).setVisibleOrGone(state.isError)
        notifyHostToggle(state.isLoading)
    }

    private fun setupRecyclerView() {
        val context = requireContext()
        adapter.setClickListener {
            // item clicks are not handled on this screen
        }
        // Inside this block, adapter means the RecyclerView's property, so the fragment's adapter
        // needs the qualified reference.
        with(requireView().findViewById<RecyclerView>(R.id.recyclerView)) {
            setHasFixedSize(true)

            val lm = LinearLayoutManager(context)
            layoutManager = lm
            adapter = this@GameSubStatsFragment.adapter
            addItemDecoration(DividerItemDecoration(this.context, lm.orientation))
        }
    }

    private fun loadViewModel() {
        // Throws only when arguments is null; a bundle without the key makes getInt return 0.
        val gameId = arguments?.getInt("gameId") ?: throw Exception("game id  is null")

        // The game id goes to Koin as a parameter for building the view model.
        viewModel = getViewModel<GameStatsViewModel> {
            parametersOf(gameId)
        }
        observeLiveData(viewModel.viewState, stateObserver)

        // Starts loading only after the observer is registered.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        loadViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = layoutInflater.inflate(
            R.layout.fragment_game_sub_filtered,
            viewGroup,
            false
    )

    companion object {
        fun newInstance(gameId: Int): GameSubStatsFragment {
            val fragment = GameSubStatsFragment()
            // The key must match the one read in loadViewModel.
            fragment.arguments = bundleOf("gameId" to gameId)
            return fragment
        }
    }

}
