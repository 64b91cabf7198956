/*
 * Holds one player's statistics for one game, decoded from JSON by Moshi, with stat groups such as
 * shots, passes and cards as nested objects. Every property is nullable, so a null or absent key
 * gives null rather than a value.
 */
package football.livescore.stream.data.retrofit.model.entity.player

import com.squareup.moshi.Json as e_2

/**
 * Only fields with e_2 read snake_case keys; all others, updateAt included, must match their
 * Kotlin names exactly.
 */
data class PlayerGameStatsApiModel(
    @field:e_2(name = "event_id") val gameId: Int?,

    @field:e_2(name = "player_id") val id: Int?,

    @field:e_2(name = "player_name") val playerName: String?,

    @field:e_2(name = "team_id") val teamId: Int?,

    @field:e_2(name = "team_name") val teamName: String?,

    val number: Int?,
    val position: String?,
    val rating: String?,
    val captain: String?,
    val substitute: String?,

    @field:e_2(name = "minutes_played") val minutesPlayed: Int?,
    val shots: PlayerShotsApiModel?,
    val goals: PlayerGoalsApiModel?,
    val passes: PlayerPassesApiModel?,
    val tackles: PlayerTacklesApiModel?,
    val dribbles: PlayerDribblesApiModel?,
    val duels: PlayerDuelsApiModel?,
    val cards: PlayerCardsApiModel?,
    val fouls: PlayerFoulsApiModel?,
    val penalty: PlayerPenaltyApiModel?,
    val offsides: Int?,
    val updateAt: Long?
)
