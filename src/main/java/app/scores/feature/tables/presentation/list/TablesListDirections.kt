package app.scores.feature.tables.presentation.list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import football.livescore.stream.R

/** The given action to the table of the competition with the given id. */
internal data class ToTableDirections(private val action: Int, val id: Int) : NavDirections {
    override fun getActionId(): Int = action

    override fun getArguments(): Bundle = bundleOf("id" to id)
}

/**
 * Where the tables list leads: the table of the competition with the given id.
 */
class TablesListDirections private constructor() {

    companion object {
        fun actionTablesFragmentToTableFragment(id: Int): NavDirections = ToTableDirections(R.id.action_tablesFragment_to_tableFragment, id)
    }
}
