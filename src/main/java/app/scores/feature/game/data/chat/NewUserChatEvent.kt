/*
 * Chat event that carries only the name of the user who arrived.
 */
package app.scores.feature.game.data.chat

data class NewUserChatEvent(val userName: String) : ChatEvent
