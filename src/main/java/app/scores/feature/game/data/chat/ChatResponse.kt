/*
 * Any server reply exposing a status string, compared against "success".
 */
package app.scores.feature.game.data.chat

interface ChatResponse: ChatEvent{
    val status: String
}
