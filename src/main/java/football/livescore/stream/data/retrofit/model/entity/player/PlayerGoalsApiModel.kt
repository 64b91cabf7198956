/*
 * Holds a player's goal, conceded, assist and save counts from JSON, each nullable.
 */
package football.livescore.stream.data.retrofit.model.entity.player

data class PlayerGoalsApiModel(
    val total: Int?,
    val conceded: Int?,
    val assists: Int?,
    val saves: Int?
)
