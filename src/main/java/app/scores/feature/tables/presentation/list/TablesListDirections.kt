package app.scores.feature.tables.presentation.list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import football.livescore.stream.R

/**
 * Where the tables list leads: the table of the competition with the given id.
 */
class TablesListDirections private constructor() {

    private data class ActionTablesFragmentToTableFragment(val id: Int) : NavDirections {
        override fun getActionId(): Int = R.id.action_tablesFragment_to_tableFragment

        override fun getArguments(): Bundle = bundleOf("id" to id)
    }

    companion object {
        fun actionTablesFragmentToTableFragment(id: Int): NavDirections = ActionTablesFragmentToTableFragment(id)
    }
}
