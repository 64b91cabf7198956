/*
 * Summarises a team's games, goals, missed and points in a league and nests the team; leagueId is
 * annotated with the JSON name league_id.
 */
package football.livescore.stream.data.retrofit.model.entity

import com.squareup.moshi.Json as e_2

data class StandingBriefApiModel(
    @field:e_2(name = "league_id") val leagueId: Int?,
    val games: Int?,
    val goals: Int?,
    val missed: Int?,
    val points: Int?,
    val team: TeamApiModel?
)
