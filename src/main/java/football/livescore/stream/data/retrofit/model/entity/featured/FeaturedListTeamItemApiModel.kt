/*
 * Holds one team entry decoded by Moshi, with every property nullable.
 */
package football.livescore.stream.data.retrofit.model.entity.featured

import com.squareup.moshi.Json

data class FeaturedListTeamItemApiModel(
    @field:Json(name = "team_id")
    val teamId: Int?,
    @field:Json(name = "team_name")
    val teamName: String?,
    val logo: String?,
    val isFavourite:Boolean?,
    val country: String?,
)
