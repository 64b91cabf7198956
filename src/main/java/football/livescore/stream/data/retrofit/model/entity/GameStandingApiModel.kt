/*
 * Holds one team's standing row parsed from JSON, with the team nested as a TeamApiModel; every
 * field is nullable.
 */
package football.livescore.stream.data.retrofit.model.entity

import com.squareup.moshi.Json as e_2

data class GameStandingApiModel(

    @field:e_2(name = "league_id")
    val leagueId: Int?,
    val games: Int?,
    val goals: Int?,
    val missed: Int?,
    val points: Int?,
    val team: TeamApiModel?

)
