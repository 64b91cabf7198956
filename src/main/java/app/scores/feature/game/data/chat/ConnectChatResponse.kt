/*
 * Reply to connect_room: a status plus the room's message history.
 */
package app.scores.feature.game.data.chat

data class ConnectChatResponse(
    override val status: String,
    val data: ChatHistory
): ChatResponse
