/*
 * Pairs one bookmaker's id and name, read from snake_case JSON keys, with its list of bet markets.
 */
package app.scores.feature.game.data.retrofit.model

import com.squareup.moshi.Json as e_2

data class BookmakerApiModel(
    @field:e_2(name = "bookmaker_id") val bookmakerId: Int?,
    @field:e_2(name = "bookmaker_name") val bookmakerName: String?,
    val bets: List<BetApiModel>?,

    )
