/*
 * Hosts the settings list. The view model supplies the rows, and the injected adapter draws them
 * and passes taps back to onItemClick, which rebuilds the rows.
 */
package app.scores.feature.settings.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scores.feature.settings.presentation.list.adapter.SettingsAdapter
import football.livescore.stream.favorite.BaseToolbarFragment
import football.livescore.stream.feature_settings.R
import football.livescore.stream.toolbar.ToolbarSettings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings screen (destination settingsFragment): push, sound and dark theme switches, terms
 * of use and rate us rows.
 */
class SettingsFragment : BaseToolbarFragment() {

    private val adapter: SettingsAdapter by inject()
    private val viewModel: GameViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs SettingsListKt.prefetch on each creation of the fragment, before any view exists.
        SettingsListKt.prefetch()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { viewModel.onItemClick(it) }
        // Bound to the view's lifecycle, so updates stop once the view is destroyed and each new
        // view observes afresh.
        viewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it) }
        // Runs on every view creation, so coming back to this screen rereads the switch states.
        viewModel.load()
    }

    override fun getSettings(): ToolbarSettings = ToolbarSettings(title = getString(R.string.settings_title))
}
