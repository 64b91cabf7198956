/*
 * Carries a player's nullable tackle, block and interception counts.
 */
package football.livescore.stream.data.retrofit.model.entity.player

data class PlayerTacklesApiModel(
    val total: Int?,
    val blocks: Int?,
    val interceptions: Int?,
)
