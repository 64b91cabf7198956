package app.scores.feature.player.data.retrofit.model

import com.squareup.moshi.Json as e_2

import football.livescore.stream.data.retrofit.model.entity.FixtureApiModel
import football.livescore.stream.data.retrofit.model.entity.player.PlayerCardsApiModel
import football.livescore.stream.data.retrofit.model.entity.player.PlayerDribblesApiModel
import football.livescore.stream.data.retrofit.model.entity.player.PlayerDuelsApiModel
import football.livescore.stream.data.retrofit.model.entity.player.PlayerFoulsApiModel
import football.livescore.stream.data.retrofit.model.entity.player.PlayerGoalsApiModel
import football.livescore.stream.data.retrofit.model.entity.player.PlayerPassesApiModel
import football.livescore.stream.data.retrofit.model.entity.player.PlayerPenaltyApiModel
import football.livescore.stream.data.retrofit.model.entity.player.PlayerShotsApiModel
import football.livescore.stream.data.retrofit.model.entity.player.PlayerTacklesApiModel

/**
 * API model for player match
 */
data class PlayerMatchApiModel(
    @e_2(name = "player_id")
    val playerId: Int?,
    val cards: PlayerCardsApiModel?,
    val dribbles: PlayerDribblesApiModel?,
    val duels: PlayerDuelsApiModel?,
    val fouls: PlayerFoulsApiModel?,
    val goals: PlayerGoalsApiModel?,
    val passes: PlayerPassesApiModel?,
    val penalty: PlayerPenaltyApiModel?,
    val shots: PlayerShotsApiModel?,
    val tackles: PlayerTacklesApiModel?,
    @e_2(name = "minutes_played")
    val minutesPlayed: Int?,
    val number: Int?,
    @e_2(name = "player_name")
    val playerName: String?,
    val position: String?,
    val rating: String?,
    @e_2(name = "team_id")
    val teamId: Int?,
    @e_2(name = "team_name")
    val teamName: String?,
    val updateAt: Long?,
    @e_2(name = "winner_team_id")
    val winnerTeamId: Int?,
    val fixture: FixtureApiModel?,
)
