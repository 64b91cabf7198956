/*
 * Converts wire-level chat payloads into the app.chat ChatMessage model, carrying fixture id, user
 * name and text and dropping createdAt.
 */
package app.scores.feature.game.data.chat

import app.chat.ChatMessage

internal fun MessageChatEvent.toDomain(): ChatMessage{
    return ChatMessage(fixtureId, message.userName, message.message)
}

internal fun List<app.scores.feature.game.data.chat.ChatMessage>.toDomainList(): List<ChatMessage>{
    return map { msg -> ChatMessage(msg.fixtureId, msg.userName, msg.message) }
}

internal fun app.scores.feature.game.data.chat.ChatMessage.toDomain(): ChatMessage{
    return ChatMessage(fixtureId, userName, message)
}
