/*
 * Holds a player's pass total, key passes and accuracy from JSON, each nullable.
 */
package football.livescore.stream.data.retrofit.model.entity.player

data class PlayerPassesApiModel(
    val total: Int?,
    val key: Int?,
    val accuracy: Int?
)
