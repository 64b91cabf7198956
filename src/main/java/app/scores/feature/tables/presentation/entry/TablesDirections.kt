package app.scores.feature.tables.presentation.entry

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import football.livescore.stream.R

/**
 * Where the tables entry forwards when it is given a competition: that competition's table.
 */
class TablesDirections private constructor() {

    private data class ActionEntryPointFragmentToTableFragment(val id: Int) : NavDirections {
        override fun getActionId(): Int = R.id.action_entryPointFragment_to_tableFragment

        override fun getArguments(): Bundle = bundleOf("id" to id)
    }

    companion object {
        fun create(id: Int): NavDirections = ActionEntryPointFragmentToTableFragment(id)
    }
}
