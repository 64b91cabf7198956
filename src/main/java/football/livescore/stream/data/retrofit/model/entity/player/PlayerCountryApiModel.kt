/*
 * Holds a player's country details; Moshi fills flag from the flag_png key, and every field may be
 * null.
 */
package football.livescore.stream.data.retrofit.model.entity.player

import com.squareup.moshi.Json as e_2

data class PlayerCountryApiModel(
    val country: String?,
    val code: String?,
    @field:e_2(name = "flag_png")
    val flag: String?,
    val createdAt: String?,
    val updatedAt: String?
)
