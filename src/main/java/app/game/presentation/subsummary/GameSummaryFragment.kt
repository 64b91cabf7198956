/*
 * Shows one game's summary as a divided vertical list. The view is inflated, the list is wired to
 * the injected adapter, and only then is the view model created for the game id and observed. Each
 * view state replaces the adapter's items, shows or hides the error view and passes the loading
 * flag on to the host. The game id travels through the fragment arguments: newInstance stores it
 * under the same key that initViewModel reads.
 */
package app.game.presentation.subsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import app.game.summary.adapter.GameAdapter
import football.livescore.stream.feature_game.R
import football.livescore.stream.favorite.ToggleHostFragment
import app.game.views.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class GameSummaryFragment : ToggleHostFragment() {
    private val adapter: GameAdapter by inject()

    private lateinit var viewModel: GameSummaryViewModel

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_game_sub_filtered, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the view model starts, so the first state that arrives
        // already has a list to fill.
        setupRecyclerView()
        initViewModel()
    }

    private fun setupRecyclerView() {
        val context = requireContext()

        recyclerView.apply {
            setHasFixedSize(true)
            val featuredLayoutManager = LinearLayoutManager(context)
            layoutManager = featuredLayoutManager
            adapter = this@GameSummaryFragment.adapter
            addItemDecoration(DividerItemDecoration(context, featuredLayoutManager.orientation))
        }
    }

    private fun initViewModel() {
        // This throws only when the fragment has no arguments at all; a bundle without the key
        // makes getInt return 0.
        val gameId = arguments?.getInt("gameId")?: throw Exception("game id  is null")

        viewModel = getViewModel<GameSummaryViewModel> { parametersOf(gameId) }
        observeLiveData(viewModel.viewState, viewStateObserver)
        viewModel.start()
    }

    private val viewStateObserver = Observer<GameSummaryViewModel.ViewState> { state -> onViewStateChanged(state) }

    private fun onViewStateChanged(state: GameSummaryViewModel.ViewState) {
        adapter.setItems(state.items)
        llErrorAnimation.setVisibleOrGone(state.isError)
        // The host gets true while a fetch is running and false once items or an error arrive.
        notifyHostToggle(state.isLoading)
    }

    companion object {
        fun newInstance(id: Int): GameSummaryFragment {
            val fragment = GameSummaryFragment().apply {
                arguments = bundleOf("gameId" to id)
            }

            return fragment
        }
    }
}
