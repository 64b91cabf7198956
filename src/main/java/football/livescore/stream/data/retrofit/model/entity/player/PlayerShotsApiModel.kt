/*
 * Carries a player's two nullable shot counts, total and on.
 */
package football.livescore.stream.data.retrofit.model.entity.player

data class PlayerShotsApiModel(
    val total: Int?,
    val on: Int?,
)
