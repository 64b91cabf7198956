package app.scores.feature.player.data.retrofit.model

import com.squareup.moshi.Json as e_2

import football.livescore.stream.data.retrofit.model.entity.TeamApiModel

/**
 * API model for player career item
 */
data class PlayerCareerItemApiModel(
    @e_2(name = "total_games")
    val totalGames: Int?,
    @e_2(name = "total_goals")
    val totalGoals: Int?,
    @e_2(name = "total_yellow_cards")
    val totalYellowCards: Int?,
    @e_2(name = "total_red_cards")
    val totalRedCards: Int?,
    val team: TeamApiModel?,
)
