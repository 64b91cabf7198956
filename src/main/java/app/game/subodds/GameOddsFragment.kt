/*
 * Shows the odds list for one game. onViewCreated first attaches the injected adapter to the
 * RecyclerView, then reads the game id from the arguments, gets the view model for that id,
 * observes its view state and starts it. Each state it receives replaces the adapter's items,
 * shows or hides the error view, and passes the loading flag to the host through notifyHostToggle.
 */
package app.game.subodds

import timber.log.Timber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import feature.game.odds.ui.OddsAdapter
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import app.ui.list.ListItem
import football.livescore.stream.feature_game.R
import football.livescore.stream.favorite.ToggleHostFragment
import app.game.views.*
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class GameOddsFragment : ToggleHostFragment() {
    private lateinit var viewModel: GameOddsViewModel
    private val adapter: OddsAdapter by lazy { get() }

    private val viewStateObserver = Observer<GameOddsViewModel.ViewState> {
        onViewStateChanged(it)
    }

    private fun setupRecyclerView() {
        val context = requireContext()

        // Item clicks do nothing but log the clicked item.
        adapter.setItemClickListener(ClickLogger)
        with(recyclerView) {
            setHasFixedSize(false)
            val manager = LinearLayoutManager(context)
            layoutManager = manager
            adapter = this@GameOddsFragment.adapter
            addItemDecoration(
                DividerItemDecoration(
                    this.context,
                    manager.orientation
                )
            )
        }
    }

    private fun loadGameOdds() {
        // Bundle.getInt returns 0 for a missing key, so the exception is thrown only when no
        // arguments bundle is set at all.
        val gameId = arguments?.getInt("gameId")
            ?: throw Exception("game id  is null")
        viewModel = getViewModel { parametersOf(gameId) }
        observeLiveData(viewModel.viewState, viewStateObserver)
        viewModel.start()
    }

    private fun onViewStateChanged(viewState: GameOddsViewModel.ViewState) {
        adapter.updateItems(viewState.items)
        llErrorAnimation.setVisibleOrGone(viewState.isError)
        // The host fragment receives the loading flag on every state change, including the initial
        // loading state.
        notifyHostToggle(viewState.isLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observation starts, so even the first state delivered
        // finds the list ready.
        setupRecyclerView()
        loadGameOdds()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View =
        layoutInflater.inflate(
            R.layout.fragment_game_sub_filtered,
            viewGroup,
            false
        )

    private object ClickLogger : (ListItem) -> Unit {
        override fun invoke(item: ListItem) {
            Timber.d("click: $item")
        }
    }
    companion object {
        /**
         * Stores the id under "gameId", the key that loadGameOdds reads back.
         */
        fun newInstance(gameId: Int): GameOddsFragment {
            return GameOddsFragment().apply {
                arguments = bundleOf("gameId" to gameId)
            }
        }
    }
}
