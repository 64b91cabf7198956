/*
 * Send response: a ChatResponse status plus a ResponseStatusMessage that may be null.
 */
package app.scores.feature.game.data.chat

data class SendMessageChatResponse(
    override val status: String,
    val data: ResponseStatusMessage?
) : ChatResponse
