/*
 * Describes one top-scorer entry with the player's identity, team, league, country and nested stat
 * groups. Every field is nullable, so a missing key leaves it null.
 */
package football.livescore.stream.data.retrofit.model.entity.player

import com.squareup.moshi.Json as e_2
import football.livescore.stream.data.retrofit.model.entity.CountryApiModel

data class TopScorerApiModel(
    @field:e_2(name = "player_id") val playerId: Int?,
    @field:e_2(name = "player_name") val playerName: String?,
    val firstname: String?,
    val lastname: String?,
    val position: String?,
    val cards: PlayerCardsApiModel?,
    val games: PlayerGamesApiModel?,
    val goals: PlayerGoalsApiModel?,
    val penalty: PlayerPenaltyApiModel?,
    val shots: PlayerShotsApiModel?,
    @field:e_2(name = "team_id") val teamId: Int?,
    @field:e_2(name = "team_name") val teamName: String?,
    @field:e_2(name = "league_id") val leagueId: Int?,
    val country: CountryApiModel?,
)
