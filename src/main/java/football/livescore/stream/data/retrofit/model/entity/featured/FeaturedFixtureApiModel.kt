/*
 * Holds one featured fixture decoded by Moshi; every property is nullable, so absent or null JSON
 * values are accepted.
 */
package football.livescore.stream.data.retrofit.model.entity.featured

import com.squareup.moshi.Json
import football.livescore.stream.data.retrofit.model.entity.TeamBriefApiModel

data class FeaturedFixtureApiModel (
    @field:Json(name = "fixture_id")
    val fixtureId:Int?,
    val awayTeam:TeamBriefApiModel?,
    val homeTeam: TeamBriefApiModel?,
    val elapsed:Int?,
    @field:Json(name = "event_timestamp")
    val eventTimestamp:Long?,
    val goalsAwayTeam:Int?,
    val goalsHomeTeam:Int?,
    val round:String?,
    @field:Json(name = "league_id")
    val leagueId:Int?,
    val statusShort:String?,
)
