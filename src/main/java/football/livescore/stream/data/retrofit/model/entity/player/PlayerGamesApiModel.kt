/*
 * Holds a player's appearance, lineup and minutes-played counts from JSON, all nullable.
 */
package football.livescore.stream.data.retrofit.model.entity.player

import com.squareup.moshi.Json as e_2

data class PlayerGamesApiModel(
    val appearences: Int?,

    @field:e_2(name = "minutes_played") val minutesPlayed: Int?,

    val lineups: Int?
)
