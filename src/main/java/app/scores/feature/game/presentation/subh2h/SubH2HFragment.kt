/*
 * Shows a game's head-to-head list in a RecyclerView. newInstance puts the game id into the
 * arguments. onViewCreated first sets up the recycler, then reads that id, gets a GameH2HViewModel
 * from Koin with the id as a parameter, observes its state, and starts it. Each state pushes its
 * items to the adapter, reports its loading flag to the host through notifyHostToggle, and shows
 * the error view only when isError is set.
 */
package app.scores.feature.game.presentation.subh2h

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.h2h.adapter.H2hAdapter
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import football.livescore.stream.favorite.ToggleHostFragment
import football.livescore.stream.feature_game.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class SubH2HFragment: ToggleHostFragment() {

    private val adapter: H2hAdapter by lazy {
        get<H2hAdapter>()
    }
    private lateinit var viewModel: GameH2HViewModel

    private fun setupRecycler() {
        val context = requireContext()
        adapter.setItemClickListener {
            // item clicks are ignored here
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            // The label is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@SubH2HFragment.adapter
            // The divider takes its orientation from the layout manager, which is vertical by
            // default.
            addItemDecoration(DividerItemDecoration(this.context, linearLayoutManager.orientation))
        }
    }

    private fun initViewModel() {
        // Only missing arguments throw; if a bundle exists without the key, Bundle.getInt returns
        // 0 instead.
        val gameId = arguments?.getInt("gameId") ?: throw Exception("game id  is null")
        viewModel = getViewModel {
            parametersOf(gameId)
        }
        // Observation is set up before start() triggers the fetch.
        observeLiveData(viewModel.viewState, stateObserver)
        viewModel.start()
    }

    /**
     * Each state replaces the whole item list, so an error state, whose list is empty, clears the
     * rows.
     */
    private val stateObserver = Observer<GameH2HViewModel.ViewState> { state ->
        adapter.setItems(state.items)
        notifyHostToggle(state.isLoading)
        requireView().findViewById<View>(R.id.llErrorAnimation).setVisibleOrGone(state.isError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns this view for the framework to
        // attach.
        val inflateBoxing =
            inflater.inflate(R.layout.fragment_game_sub_filtered, container, false)


        return inflateBoxing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        initViewModel()
    }

    companion object Factory {
        /**
         * The "gameId" key must match the key read in initViewModel.
         */
        fun newInstance(gameId: Int): SubH2HFragment {
            return SubH2HFragment().apply {
                arguments = bundleOf(
                    "gameId" to gameId
                )
            }
        }
    }

}
