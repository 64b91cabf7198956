/*
 * Chat event that carries only the name of the user who left.
 */
package app.scores.feature.game.data.chat

data class UserLeftRoomChatEvent(val userName: String) : ChatEvent
