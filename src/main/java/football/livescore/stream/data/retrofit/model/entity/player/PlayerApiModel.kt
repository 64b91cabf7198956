/*
 * Holds one player's profile and season statistics as decoded from JSON by Moshi. Nested models
 * carry the stat groups, country and team. Every property is nullable, so an absent key yields
 * null.
 */
package football.livescore.stream.data.retrofit.model.entity.player

import com.squareup.moshi.Json as e_2
import football.livescore.stream.data.retrofit.model.entity.TeamApiModel

/**
 * Only the properties annotated with e_2 read a differently named JSON key. All others match their
 * Kotlin name, so renaming one changes what it reads. injured is Any?, so its runtime type follows
 * the JSON value received.
 */
data class PlayerApiModel(
    @field:e_2(name = "player_id") val id: Int?,
    val firstname: String?,
    val lastname: String?,
    @field:e_2(name = "player_name") val playerName: String?,
    val position: String?,
    val age: Int?,
    val nationality: String?,
    val number: Int?,
    val rating: String?,
    val league: String?,
    @field:e_2(name = "league_id") val leagueId: Int?,
    val season: String?,
    @field:e_2(name = "birth_country") val birthCountry: String?,
    @field:e_2(name = "birth_date") val birthDate: String?,
    @field:e_2(name = "birth_place") val birthPlace: String?,
    val captain: Int?,
    val cards: PlayerCardsApiModel?,
    val injured: Any?,
    val dribbles: PlayerDribblesApiModel?,
    val duels: PlayerDuelsApiModel?,
    val fouls: PlayerFoulsApiModel?,
    val games: PlayerGamesApiModel?,
    val goals: PlayerGoalsApiModel?,
    val passes: PlayerPassesApiModel?,
    val penalty: PlayerPenaltyApiModel?,
    val shots: PlayerShotsApiModel?,
    val tackles: PlayerTacklesApiModel?,
    val country: PlayerCountryApiModel?,
    val team: TeamApiModel?,
    val createdAt: String?,
    val updatedAt: String?
)
