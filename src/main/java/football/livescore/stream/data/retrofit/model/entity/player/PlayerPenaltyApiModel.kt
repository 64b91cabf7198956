/*
 * Holds a player's penalty counts, read from keys spelled as the property names, each nullable.
 */
package football.livescore.stream.data.retrofit.model.entity.player

data class PlayerPenaltyApiModel(
    val won: Int?,
    val commited: Int?,
    val success: Int?,
    val missed: Int?,
    val saved: Int?
)
