/*
 * Moshi-parsed country record; all fields nullable, and JSON key flag_png fills flag.
 */
package football.livescore.stream.data.retrofit.model.entity

import com.squareup.moshi.Json as e_2

data class CountryApiModel(
    val country: String?,
    val code: String?,
    @field:e_2(name = "flag_png")
    val flag: String?,
    val createdAt: String?,
    val updatedAt: String?
)
