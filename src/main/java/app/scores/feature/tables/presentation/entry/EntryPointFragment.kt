/*
 * A fragment with no view that forwards on resume: the first time it opens the tables list, or a
 * single table when arguments are present, and when the user comes back it pops itself.
 * `hasNavigated` switches between the two cases, and the retained instance keeps that flag across
 * configuration changes.
 */
package app.scores.feature.tables.presentation.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import football.livescore.stream.feature_tables.R

class EntryPointFragment : Fragment() {

    private var hasNavigated: Boolean = false

    // Leaves the entry screen when coming back to it, otherwise forwards to the tables list or a single table
    private fun navigate() {
        hasNavigated = if (hasNavigated) {
            findNavController().popBackStack()
            false
        } else {
            // `Bundle.getInt` gives 0 for a missing key, so `extra` is null only when the fragment
            // has no arguments at all.
            val extra = arguments?.getInt("id")
            if (extra == null) findNavController().navigate(R.id.action_entryPointFragment_to_tablesFragment)
            else findNavController().navigate(TablesDirections.create(extra))
            true
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null leaves the fragment with no UI, since it only redirects.
        return null
    }

    override fun onResume() {
        super.onResume()
        navigate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(true)
        initialize()
    }
}
