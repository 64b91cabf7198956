/*
 * Moshi-parsed fixture record that groups teams, timing, score, events, lineups, odds, statistics
 * and per-player game stats; every property is nullable.
 */
package football.livescore.stream.data.retrofit.model.entity

import com.squareup.moshi.Json as e_2
import football.livescore.stream.data.retrofit.model.entity.player.PlayerGameStatsApiModel

data class FixtureApiModel(
    @field:e_2(name = "fixture_id")
    val fixtureId: Int?,
    val awayTeam: TeamBriefApiModel?,
    val homeTeam: TeamBriefApiModel?,
    val createdAt: String?,
    val elapsed: Int?,
    @field:e_2(name = "event_date")
    val eventDate: String?,
    @field:e_2(name = "event_timestamp")
    val eventTimestamp: Long?,
    val events: List<FixtureEventApiModel>?,
    val firstHalfStart: Long?,
    val secondHalfStart: Long?,
    val goalsAwayTeam: Int?,
    val goalsHomeTeam: Int?,
    val league: LeagueBriefApiModel?,
    @field:e_2(name = "league_id")
    val leagueId: Int?,
    val referee: String?,
    val round: String?,
    val status: String?,
    val statusShort: String?,
    val updatedAt: String?,
    val venue: String?,
    val lineups: List<Map<String,TeamLineupApiModel>>?,
    val odds: List<GameOddApiModel>?,
    val statistics: Map<String,StatisticEntityApiModel>?,
    val score: ScoreApiModel?,
    val players: List<PlayerGameStatsApiModel>?
)
