/*
 * Short team summary from JSON; the team_id and team_name keys map to teamId and teamName.
 */
package football.livescore.stream.data.retrofit.model.entity

import com.squareup.moshi.Json as e_2

data class TeamBriefApiModel(
    @field:e_2(name = "team_id") val teamId: Int?,
    @field:e_2(name = "team_name") val teamName: String?,
    val logo: String?,
    val isFavourite: Boolean?,
    val country: String?
)
