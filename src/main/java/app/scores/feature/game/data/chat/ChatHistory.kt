/*
 * Wrapper for the list of past messages in a connect reply.
 */
package app.scores.feature.game.data.chat

data class ChatHistory(
    val history: List<ChatMessage>
)
