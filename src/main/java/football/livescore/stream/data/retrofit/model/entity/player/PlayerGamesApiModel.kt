package football.livescore.stream.data.retrofit.model.entity.player

import f.e.a.e_2

/**
 * All three counts are nullable; treat null as unknown, not zero.
 */
data class PlayerGamesApiModel(
    val appearences: Int?,

    @field:e_2(name = "minutes_played") val minutesPlayed: Int?,

    val lineups: Int?
)
