/*
 * A leave request names its target by fixture id alone.
 */
package app.scores.feature.game.data.chat

data class LeaveRoomRequestData(val fixtureId: Int)
