/*
 * Holds a player's nullable foul counts, split into fouls drawn and committed.
 */
package football.livescore.stream.data.retrofit.model.entity.player

data class PlayerFoulsApiModel(
    val drawn: Int?,
    val committed: Int?
)
