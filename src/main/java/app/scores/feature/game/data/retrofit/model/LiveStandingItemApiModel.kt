/*
 * One team's row in a standings table, held as nullable counts for games, goals, missed and
 * points.
 */
package app.scores.feature.game.data.retrofit.model

import football.livescore.stream.data.retrofit.model.entity.TeamApiModel

data class LiveStandingItemApiModel(
    val games: Int?,
    val goals: Int?,
    val missed: Int?,
    val points: Int?,
    val team: TeamApiModel?,
)
