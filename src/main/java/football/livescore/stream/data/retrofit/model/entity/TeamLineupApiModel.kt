/*
 * Holds one team's lineup: coach name and id (from coach_id), formation, and the starting and
 * substitute player lists.
 */
package football.livescore.stream.data.retrofit.model.entity

import com.squareup.moshi.Json as e_2

import football.livescore.stream.data.retrofit.model.entity.player.PlayerBriefApiModel

data class TeamLineupApiModel(
    val coach: String?,
    @field:e_2(name = "coach_id") val coachId: Int?,
    val formation: String?,
    val startXI: List<PlayerBriefApiModel>?,
    val substitutes: List<PlayerBriefApiModel>?
)
