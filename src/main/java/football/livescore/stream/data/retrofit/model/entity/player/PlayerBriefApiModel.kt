/*
 * Holds a short player entry decoded by Moshi. Its nullable fields take renamed JSON keys through
 * the aliased Json annotation.
 */
package football.livescore.stream.data.retrofit.model.entity.player

import com.squareup.moshi.Json as e_2

data class PlayerBriefApiModel(
    @field:e_2(name = "player_id") val id: Int?,
    val number: Int?,
    val player: String?,
    @field:e_2(name = "pos") val position: String?,
    @field:e_2(name = "team_id") val teamId: Int?,
    @field:e_2(name = "country_flag_png") val countryFlag: String?
)
