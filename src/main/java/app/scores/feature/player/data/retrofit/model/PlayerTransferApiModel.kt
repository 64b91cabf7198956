package app.scores.feature.player.data.retrofit.model

import com.squareup.moshi.Json as e_2

import football.livescore.stream.data.retrofit.model.entity.CountryApiModel
import football.livescore.stream.data.retrofit.model.entity.TeamApiModel

/**
 * API model for player transfer
 */
data class PlayerTransferApiModel(
    @e_2(name = "player_id")
    val playerId: Int?,
    @e_2(name = "player_name")
    val playerName: String?,
    @e_2(name = "team_in")
    val teamIn: TeamApiModel?,
    @e_2(name = "team_out")
    val teamOut: TeamApiModel?,
    @e_2(name = "transfer_date")
    val transferDate: String?,
    @e_2(name = "type")
    val type: String?,
    @e_2(name = "firstname")
    val firstname: String?,
    @e_2(name = "lastname")
    val lastname: String?,
    @e_2(name = "country")
    val country: CountryApiModel?,
)
