/*
 * Common marker type shared by chat payloads, including every server response.
 */
package app.scores.feature.game.data.chat

interface ChatEvent
