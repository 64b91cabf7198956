/*
 * Holds a player's nullable card counts; Moshi maps the second_yellow key onto secondYellow.
 */
package football.livescore.stream.data.retrofit.model.entity.player

import com.squareup.moshi.Json as e_2

data class PlayerCardsApiModel(
    val yellow: Int?,
    val yellowred: Int?,
    @field:e_2(name = "second_yellow")
    val secondYellow: Int?,
    val red: Int?,
)
