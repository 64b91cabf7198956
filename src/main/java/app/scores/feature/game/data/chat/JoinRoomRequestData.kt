/*
 * Pairs a fixture id with the username given when joining.
 */
package app.scores.feature.game.data.chat

data class JoinRoomRequestData(
    val fixtureId: Int,
    val username: String
)
