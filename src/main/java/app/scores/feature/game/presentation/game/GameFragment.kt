/*
 * Shows one game as a list screen. It reads the game id and a featured flag from the arguments and
 * passes them to Koin to build the GameScreenViewModel. It then observes the view state, which
 * replaces the adapter items, shows or hides the error layout and notifies the host. Separate
 * observers drive the favourite icon and the adapter's last item. The view model must be assigned
 * in onViewCreated before observers, list clicks, the toolbar toggle or onDestroyView use it.
 */
package app.scores.feature.game.presentation.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.observeLiveData
import app.ui.extensions.setVisibleOrGone
import app.scores.feature.game.presentation.game.adapter.GameAdapter
import football.livescore.stream.feature_game.R
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel
import football.livescore.stream.toolbar.ToolbarSettings
import football.livescore.stream.favorite.BaseToolbarFragment
import football.livescore.stream.favorite.FavoriteToggle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import kotlin.properties.Delegates

class GameFragment : BaseToolbarFragment() {

    private val adapter: GameAdapter by inject()
    /**
     * This is lateinit, so a toolbar toggle click or onDestroyView before onViewCreated would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: GameScreenViewModel
    /**
     * Reading this throws until setGameId runs in onViewCreated.
     */
    private var gameId: Int by Delegates.notNull()

    /**
     * This is kept as a field so one Observer instance is handed to observeLiveData.
     */
    private val stateObserver = Observer<GameScreenViewModel.GameViewState> { state -> state.bindState() }

    /**
     * Each state replaces the adapter items and makes the error layout visible only when
     * isShowError is true.
     */
    private fun GameScreenViewModel.GameViewState.bindState() {
        adapter.setItems(this.items)

        val errorLayout = requireView().findViewById<View>(R.id.llErrorAnimation)
        setVisibleOrGone(errorLayout, this.isShowError)

        // The label makes the fragment the receiver, because inside this extension plain this is
        // the state.
        this@GameFragment.notifyHostState(this.hostFragment)
    }


    private fun setupRecyclerView() {
        val context = requireContext()
        // Only competition title rows react to clicks, forwarding their league id; other item
        // types are ignored.
        adapter.setItemClickListener {
            if (it is AppSlimCountryCompetitionTitleModel) {
                viewModel.onCompetitionTitleClick(it.leagueId)
            }
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.content_recycler_view)
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // The divider follows the layout manager's orientation, which is vertical by default.
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                layoutManager.orientation
            )
        )
    }

    /**
     * This returns the view model itself. initObservers runs before any observer is attached, and
     * initData is called only after all three are registered.
     */
    private fun observeViewModel() = viewModel.apply {
        initObservers()
        observeLiveData(this@GameFragment, viewState, stateObserver)
        // These observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed.
        this.isLoveVisible.observe(this@GameFragment.viewLifecycleOwner) { isLoveVisible ->
            FavoriteToggle.setFavoriteIcon(this@GameFragment, isLoveVisible)
        }
        this.lastToggleLiveData.observe(this@GameFragment.viewLifecycleOwner) { lastToggle ->
            adapter.updateLastItemFragment(lastToggle)
        }
        initData()
    }

    /**
     * The JVM name avoids a clash with the generated setter of the delegated gameId, which has the
     * same signature.
     */
    @JvmName("assignGameId")
    private fun setGameId(id: Int) {
        gameId = id
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 rather than null when the key is absent, so only missing arguments
        // throw here.
        val realGameId = arguments?.getInt("id") ?: throw Exception("game id is null")
        setGameId(realGameId)
        // A missing bundle or key both give false.
        val isFeaturedScreen = arguments?.getBoolean("isFeatured") == true
        // Koin receives the id and the featured flag as parameters in this order.
        viewModel = getViewModel<GameScreenViewModel> {
            parametersOf(realGameId, isFeaturedScreen)
        }
        // Observers and initData start before the RecyclerView gets the adapter, so items may
        // arrive while it is still detached.
        observeViewModel()
        setupRecyclerView()
    }

    override fun getSettings(): ToolbarSettings = ToolbarSettings(
        onFavoritesToggleClickListener = { viewModel.toggleFavorite() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GameAnalyticsKt.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_game, container, false)

    override fun onDestroyView() {

        // This runs on every view teardown, before super, not only when the fragment itself is
        // destroyed.
        viewModel.onDestroy()
        super.onDestroyView()
    }

}
