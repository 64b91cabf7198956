/*
 * Describes a team and its venue as parsed from JSON, with annotated properties read from
 * snake_case keys like team_id.
 */
package football.livescore.stream.data.retrofit.model.entity

import com.squareup.moshi.Json as e_2

/**
 * All properties are nullable; only isFeatured is a var, so it can be reassigned after parsing.
 */
data class TeamApiModel(
    @field:e_2(name = "team_id") val id: Int?,
    val logo: String?,
    val name: String?,
    val code: String?,
    val country: String?,
    val founded: Int?,
    @field:e_2(name = "is_national") val isNational: Boolean?,
    @field:e_2(name = "venue_address") val venueAddress: String?,
    @field:e_2(name = "venue_capacity") val venueCapacity: Int?,
    @field:e_2(name = "venue_city") val venueCity: String?,
    @field:e_2(name = "venue_name") val venueName: String?,
    @field:e_2(name = "venue_surface") val venueSurface: String?,
    val createdAt: String?,
    val updatedAt: String?,
    var isFeatured: Int?
)
