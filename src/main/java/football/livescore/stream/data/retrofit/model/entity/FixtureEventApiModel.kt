/*
 * Holds one fixture event parsed by Moshi; e_2 is Moshi's Json annotation, which maps snake_case
 * keys onto properties, while unannotated ones such as teamName use their own names as keys.
 */
package football.livescore.stream.data.retrofit.model.entity

import com.squareup.moshi.Json as e_2

data class FixtureEventApiModel(
    val assist: String?,
    @field:e_2(name = "assist_id")
    val assistId: Int?,
    val detail: String?,
    val elapsed: Int?,

    @field:e_2(name = "elapsed_plus")
    val elapsedPlus: Int?,
    val player: String?,
    @field:e_2(name = "player_id")
    val playerId: Int?,
    val teamName: String?,
    @field:e_2(name = "team_id")
    val teamId: Int?,
    val type: String?
)
