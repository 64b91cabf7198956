/*
 * Holds total and live fixture counts, with JSON keys bound through the aliased Moshi Json
 * annotation.
 */
package app.scores.feature.competition.data.model

import com.squareup.moshi.Json as e_2

data class FixturesCountApiModel(
    @field:e_2(name = "total")
    val total: Int?,
    @field:e_2(name = "live")
    val live: Int?
)
