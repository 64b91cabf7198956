/*
 * Holds a player's nullable dribble counts, with no field renamed for JSON.
 */
package football.livescore.stream.data.retrofit.model.entity.player

data class PlayerDribblesApiModel(
    val attempts: Int?,
    val success: Int?,
    val past: Int?,
)
