/*
 * Holds a league summary read from JSON; every field may be null, and countryFlag is annotated
 * with the JSON name flag_png.
 */
package football.livescore.stream.data.retrofit.model.entity

import com.squareup.moshi.Json as e_2

data class LeagueBriefApiModel(
    val country: String?,
    val flag: String?,
    @field:e_2(name = "flag_png") val countryFlag: String?,
    val logo: String?,
    val name: String?,
    val type: String?,
    val isFavourite: Int?
)
