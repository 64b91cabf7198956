/*
 * Holds only the status string returned for a join, satisfying ChatResponse's status property.
 */
package app.scores.feature.game.data.chat

data class JoinRoomChatResponse(override val status: String) : ChatResponse
