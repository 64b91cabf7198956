/*
 * Holds a player's nullable duel counts: total duels and duels won.
 */
package football.livescore.stream.data.retrofit.model.entity.player

data class PlayerDuelsApiModel(
    val total: Int?,
    val won: Int?,
)
