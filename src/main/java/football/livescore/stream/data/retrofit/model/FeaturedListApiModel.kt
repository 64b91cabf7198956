/*
 * Holds featured teams, fixtures and leagues together; every list is nullable, so callers must
 * handle null as well as empty lists.
 */
package football.livescore.stream.data.retrofit.model

import football.livescore.stream.data.retrofit.model.entity.LeagueApiModel
import football.livescore.stream.data.retrofit.model.entity.TeamApiModel
import football.livescore.stream.data.retrofit.model.entity.featured.FeaturedFixtureApiModel

data class FeaturedListApiModel(
    val teams: List<TeamApiModel>?,
    val fixtures: List<FeaturedFixtureApiModel>?,
    val leagues: List<LeagueApiModel>?
)
