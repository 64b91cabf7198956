/*
 * Models one team's row in a league table; teamId is annotated with the JSON name team_id, and
 * all, home and away each nest their own Statistics breakdown.
 */
package football.livescore.stream.data.retrofit.model.entity

import com.squareup.moshi.Json as e_2

data class StandingApiModel(
    val rank: Int?,
    @field:e_2(name = "team_id") val teamId: Int?,
    val teamName: String?,
    val logo: String?,
    val group: String?,
    val forme: String?,
    val status: String?,
    val description: String?,
    val all: Statistics?,
    val home: Statistics?,
    val away: Statistics?,
    val goalsDiff: Int?,
    val points: Int?,
    val lastUpdate: String?
) {
    /**
     * Match counts and goal totals for one of those splits; any count may be null.
     */
    data class Statistics(
        val matchsPlayed: Int?,
        val win: Int?,
        val draw: Int?,
        val lose: Int?,
        val goalsFor: Int?,
        val goalsAgainst: Int?
    )
}
