/*
 * Holds one competition parsed from JSON by Moshi; the aliased Json annotation on backing fields
 * binds keys such as "league_id" and "flag" to differently named properties.
 */
package app.scores.feature.competition.data.model

import com.squareup.moshi.Json as e_2

/**
 * Every property is nullable, and only isFavourite is a var, so it alone can be changed after
 * parsing.
 */
data class CompetitionApiModel(
    @field:e_2(name = "league_id")
    val id: Int?,
    val name: String?,
    val logo: String?,
    val country: String?,
    @field:e_2(name = "country_code")
    val countryCode: String?,
    @field:e_2(name = "flag")
    val countryFlag: String?,
    @field:e_2(name = "is_current")
    val isCurrent: Int?,
    val season: Int?,
    @field:e_2(name = "season_start")
    val seasonStart: String?,
    @field:e_2(name = "season_end")
    val seasonEnd: String?,
    val standings: Int?,
    val type: String?,
    val fixturesCount: FixturesCountApiModel?,
    var isFavourite: Int?
)
