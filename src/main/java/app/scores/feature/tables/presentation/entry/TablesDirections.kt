package app.scores.feature.tables.presentation.entry

import androidx.navigation.NavDirections
import app.scores.feature.tables.presentation.list.ToTableDirections
import football.livescore.stream.R

/**
 * Where the tables entry forwards when it is given a competition: that competition's table.
 */
class TablesDirections private constructor() {

    companion object {
        fun create(id: Int): NavDirections = ToTableDirections(R.id.action_entryPointFragment_to_tableFragment, id)
    }
}
