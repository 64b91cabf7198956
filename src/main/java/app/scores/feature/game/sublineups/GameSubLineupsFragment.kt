/*
 * Shows the lineup rows for one game in a RecyclerView and mirrors the ViewModel's state onto the
 * screen. The game id travels from newInstance through the fragment arguments into a Koin-built
 * GameLineupsViewModel. Each observed ViewState replaces the adapter items, shows or hides the
 * error view and passes the loading flag to the host. Player clicks from the adapter go back to
 * the ViewModel's onTabSelected.
 */
package app.scores.feature.game.sublineups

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
import app.scores.feature.game.R
import app.game.lineups.adapter.LineupsAdapter
import feature.game.lineups.ui.LineupsItemViewHolder
import football.livescore.stream.favorite.ToggleHostFragment
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class GameSubLineupsFragment : ToggleHostFragment() {

    private lateinit var itemsAdapter: LineupsAdapter
    private lateinit var viewModel: GameLineupsViewModel

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        return layoutInflater.inflate(
            football.livescore.stream.feature_game.R.layout.fragment_game_sub_filtered,
            viewGroup,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the adapter must exist before initViewModel starts observing, because
        // applyViewState writes to itemsAdapter. The click lambda reads viewModel only when a
        // click happens, which is after it has been assigned.
        setupRecyclerView()
        initViewModel()
    }

    private fun setupRecyclerView() {
        val context = requireContext()

        // Koin builds the adapter and receives the click listener as its parameter.
        itemsAdapter = get<LineupsAdapter> {
            parametersOf(
                LineupsItemViewHolder.PlayerClickListener { position ->
                    viewModel.onTabSelected(position)
                }
            )
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            adapter = itemsAdapter

            val dividerItemDecoration = DividerItemDecoration(
                this.context,
                layoutManager.orientation
            )
            addItemDecoration(dividerItemDecoration)
        }
    }

    private fun initViewModel() {
        // The exception is thrown only when there are no arguments at all. Bundle.getInt returns 0
        // for a missing key, so a bundle without gameId yields game 0.
        val gameId =
            arguments?.getInt("gameId")
                ?: throw Exception("game id  is null")

        viewModel = getViewModel<GameLineupsViewModel> {
            parametersOf(gameId)
        }

        observeLiveData(this, viewModel.viewState, viewStateObserver)
        viewModel.start()
    }

    private val viewStateObserver = Observer<GameLineupsViewModel.ViewState> {
        applyViewState(
            it
        )
    }

    /**
     * Items are replaced on every state, including Loading, which still carries the previous list.
     * The error view is visible only while isError is true.
     */
    private fun applyViewState(viewState: GameLineupsViewModel.ViewState) {
        itemsAdapter.setItems(viewState.items)
        requireView().findViewById<View>(R.id.llErrorAnimation).apply {
            setVisibleOrGone(
                this,
                viewState.isError
            )
        }
        notifyHostToggle(viewState.isLoading)
    }

    companion object Factory {
        /**
         * This stores gameId under the same key that initViewModel reads, so a fragment created
         * here always has the argument it needs.
         */
        fun newInstance(gameId: Int): GameSubLineupsFragment {
            return GameSubLineupsFragment().apply {
                arguments = bundleOf("gameId" to gameId)
            }
        }
    }
}
