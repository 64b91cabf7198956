/*
 * Describes a league and its season as parsed by Moshi; e_2 maps JSON keys onto properties,
 * sometimes under a different name, as flag becomes countryFlag.
 */
package football.livescore.stream.data.retrofit.model.entity

import com.squareup.moshi.Json as e_2

data class LeagueApiModel(
    @field:e_2(name = "league_id")
    val id: Int?,
    val name: String?,
    val country: String?,
    @field:e_2(name = "country_code")
    val countryCode: String?,
    val logo: String?,
    @field:e_2(name = "flag")
    val countryFlag: String?,
    val type: String?,
    @field:e_2(name = "is_current")
    val isCurrent: Int?,
    val season: Int?,
    @field:e_2(name = "season_start")
    val seasonStart: String?,
    @field:e_2(name = "season_end")
    val seasonEnd: String?,
    val standings: Int?,
    var isFavourite: Int?
)
