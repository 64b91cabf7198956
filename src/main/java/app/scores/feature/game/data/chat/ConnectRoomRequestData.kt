/*
 * Room connect request carrying a fixture id and a history size defaulting to 50.
 */
package app.scores.feature.game.data.chat

data class ConnectRoomRequestData(
    val fixtureId: Int,
    val historySize: Int = 50,
)
