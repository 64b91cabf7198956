/*
 * Pairs a fixture id with the raw message text to send there.
 */
package app.scores.feature.game.data.chat

data class SendMessageRequestData(
    val fixtureId: Int,
    val message: String
)
