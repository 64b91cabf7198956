/*
 * Chat event that ties one ChatMessage to the fixture id it belongs to.
 */
package app.scores.feature.game.data.chat

data class MessageChatEvent(val fixtureId: Int, val message: ChatMessage) : ChatEvent
