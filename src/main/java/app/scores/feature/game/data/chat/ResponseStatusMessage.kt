/*
 * Wraps one message string, used as the nullable data of leave and send responses.
 */
package app.scores.feature.game.data.chat

data class ResponseStatusMessage(val message: String)
