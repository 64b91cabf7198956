/*
 * Holds a standings response: a list of lists of standing rows plus an optional top-scorer list.
 */
package football.livescore.stream.data.retrofit.model.entity

import football.livescore.stream.data.retrofit.model.entity.player.TopScorerApiModel

data class StandingsListApiModel(
    val standings: List<List<StandingApiModel>>?,
    val topScorers: List<TopScorerApiModel>?
)
