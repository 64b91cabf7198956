/*
 * Shows a player's transfers as a list driven by SubTransfersViewModel. newInstance stores the
 * player id in the arguments. onViewCreated first sets up the RecyclerView with a shared adapter,
 * then binds the view model: it reads that id, subscribes to view state and calls start. Each
 * emitted state replaces the adapter's items, shows or hides the error view, and passes the
 * loading flag to the host through notifyHostToggle.
 */
package player.subtransfers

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
import app.player.transfers.adapter.PlayerItemsAdapter
import football.livescore.stream.feature_player.R
import football.livescore.stream.favorite.ToggleHostFragment
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class PlayerSubTransfersFragment : ToggleHostFragment() {


    companion object Factory {
        /**
         * The "playerId" key written here must match the key read in bindViewModel, or the view
         * model gets the wrong id.
         */
        fun newInstance(playerId: Int): PlayerSubTransfersFragment {
            return PlayerSubTransfersFragment().apply {
                arguments = bundleOf("playerId" to playerId)
            }
        }
    }

    private lateinit var viewModel: SubTransfersViewModel

    /**
     * The adapter comes from Koin on first use, so the observer and setupRecyclerView share one
     * instance whichever touches it first.
     */
    private val adapter: PlayerItemsAdapter by lazy {
        getKoin().get(PlayerItemsAdapter::class, null, null)
    }

    /**
     * Each state swaps in the full item list. The observer looks the error view up through the
     * fragment view with a non-null assertion, so it must only run while that view exists.
     */
    private val viewStateObserver = Observer<SubTransfersViewModel.ViewState> { state ->
        adapter.setItems(state.items)

        view?.findViewById<View>(ViewIds.llErrorAnimation)!!.setVisibleOrGone(state.isError)

        notifyHostToggle(state.isLoading)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_player_sub_filtered, viewGroup, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is wired to the adapter before the view model is bound, so items from the first
        // state land in an attached adapter.
        setupRecyclerView()
        bindViewModel()
    }

    private fun setupRecyclerView() {
        val context = requireContext()
        val contentView = view

        val recyclerView = contentView?.findViewById<RecyclerView>(ViewIds.recyclerView)!!
        recyclerView.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    private fun bindViewModel() {
        // With a non-null bundle that lacks the key, getInt returns 0 rather than throwing. The
        // exception fires only when arguments is null.
        val playerId = arguments?.getInt("playerId") ?: throw Exception("player id  is null")

        // parametersOf hands playerId to Koin, which supplies it to the view model's playerId
        // constructor parameter.
        viewModel = getViewModel<SubTransfersViewModel> { parametersOf(playerId) }

        observeLiveData(this, viewModel.viewState, viewStateObserver)

        viewModel.start()
    }

}
