/*
 * Fetches match data through GameApiService, maps it into the match models and keeps some results
 * in mutable fields between calls. fetchDetail loads the fixture overview and fills the summary,
 * statistics, lineup and detail fields. fetchSummary, fetchStats and fetchLineup only read those
 * fields, so they return EmptyData until fetchDetail has succeeded. fetchTable and fetchH2H also
 * need the stored detail for team ids and names. API failures and network errors go through
 * toFailure, and a missing payload becomes an EmptyData failure.
 */
package app.scores.feature.game.data.repository.impl

import core.common.base.domain.error.model.ErrorType
import app.game.data.api.GameApiService
import app.mapping.BookmakerMapper
import app.mapping.FixtureMapper
import app.mapping.LiveStandingMapper
import app.mapping.StandingMapper
import app.match.model.GameDetail
import app.match.model.GameH2H
import app.match.model.GameLineups
import app.match.model.GameOdds
import app.match.model.GameStats
import app.match.model.GameSummary
import app.match.model.GameTable
import app.match.api.MatchApi
import football.livescore.stream.featured.mapper.LeagueEntityMapper
import football.livescore.stream.featured.mapper.StandingMapper.toStandings as mapToStandings
import football.livescore.stream.mapper.TopScorersMapper
import football.livescore.stream.data.db.dao.LeagueDao
import football.livescore.stream.data.retrofit.model.ApiResult
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.model.TableItemModel
import football.livescore.stream.domain.toFailure

class GameRepositoryImpl(
    private val retrofitService: GameApiService,
    private val leagueDao: LeagueDao,
) : MatchApi {
    /**
     * Last table built by fetchTable, matched against later requests by its leagueId.
     */
    private var standings: GameTable? = null
    private var standingForm: MutableList<GameBriefModel> = mutableListOf()
    /**
     * Written only by fetchDetail. fetchTable and fetchH2H read it for the home and away teams.
     */
    private var gameDetail: GameDetail? = null  // Cache GameDetail
    private var teamInfo: GameSummary? = null  // Cache GameSummary
    /**
     * Holds the statistics mapped by fetchDetail. fetchStats returns it.
     */
    private var oddsInfo: GameStats? = null  // Cache GameStats
    private var lineup: GameLineups? = null  // Cache GameLineups

    // The cached table is reused only while the requested league stays the same
    override suspend fun fetchTable(id: Int): Result<GameTable> {
        if (standings != null) {
            if (standings?.leagueId == id) {
                return Result.Success(standings!!)
            }
            else {
                // A different league drops the stored table first, so if the fetch below fails, no
                // table is kept at all.
                standings = null
                standingForm.clear()
            }
        }
        // Without a prior successful fetchDetail, this returns EmptyData before any network call
        // is made.
        val teamId = gameDetail?.home?.id
            ?: return Result.Failure(ErrorType.EmptyData, null)
        val response = retrofitService.getLeagueStandings(id)
        when (response) {
            is ApiResult.Success -> {
                run {
                    val standingsModel = response.data?.data
                    val standings = standingsModel
                        ?.standings?.let{ StandingMapper.findStandings(it, teamId) }
                    val topScorers = standingsModel?.topScorers?.let{
                        TopScorersMapper.mapTopScorers(it)
                    }
                    // Both parts must map: if the response lacks top scorers, nothing is stored
                    // and control falls through to the EmptyData failure below.
                    if(standings != null && topScorers != null) {
                        return Result.Success(
                            GameTable(id, standings, topScorers).also { this@GameRepositoryImpl.standings = it }
                        )
                    }
                }
                return Result.Failure(ErrorType.EmptyData, null)
            }

            is ApiResult.Failure, ApiResult.NetworkError -> return response.toFailure()
        }
    }

    /**
     * Nothing is stored here. games is passed straight to the API. A null at any step of the
     * chain, including a null result from mapToStandings, gives EmptyData. The inner return leaves
     * the function with Success directly.
     */
    override suspend fun fetchFormTable(
        id: Int,
        games: Int,
    ): Result<List<TableItemModel>> {
        val response = retrofitService.getLeagueStandingsBrief(id, games)
        when (response) {
            is ApiResult.Success ->
                return response
                    .data
                    ?.data
                    ?.items
                    ?.let{ mapToStandings(it) }
                    ?.let{ return Result.Success(it) }
                    ?: return Result.Failure(ErrorType.EmptyData, null)

            is ApiResult.Failure, ApiResult.NetworkError -> return response.toFailure()
        }
    }

    /**
     * Same flow as fetchFormTable, but keyed by fixture and mapped with LiveStandingMapper.
     * Nothing is stored.
     */
    override suspend fun fetchLiveTable(id: Int): Result<List<TableItemModel>> {
        val response = retrofitService.getFixtureStandings(id)
        when (response) {
            is ApiResult.Success ->
                return response
                    .data
                    ?.data
                    ?.items
                    ?.let{ LiveStandingMapper.toStandings(it) }
                    ?.let{ return Result.Success(it) }
                    ?: return Result.Failure(ErrorType.EmptyData, null)

            is ApiResult.Failure, ApiResult.NetworkError -> return response.toFailure()
        }
    }

    override suspend fun fetchH2H(id: Int): Result<GameH2H> {
        val response = retrofitService.getFixtureHeadToHead(id)
        when (response) {
            is ApiResult.Success -> {
                val standingsModel = response.data?.data
                val items = standingsModel
                    ?.items
                    ?: return Result.Failure(ErrorType.EmptyData, null)
                // Team ids and names come from the last detail loaded by fetchDetail, not from
                // this response. The items are checked first, so a missing payload fails before
                // the detail is consulted.
                val gameDetail = gameDetail ?: return Result.Failure(ErrorType.EmptyData, null)
                // A null result from the mapper is reported as EmptyData rather than as an empty
                // head-to-head.
                val summaries = FixtureMapper.toFixtureSummaries(items)
                    ?: return Result.Failure(ErrorType.EmptyData, null)
                val h2h = GameH2H(
                    gameDetail.home.id,
                    gameDetail.away.id,
                    gameDetail.home.name,
                    gameDetail.away.name,
                    summaries
                )
                return Result.Success(h2h)
            }

            is ApiResult.Failure, ApiResult.NetworkError -> return response.toFailure()
        }
    }

    /**
     * Not stored. The mapped bookmakers are wrapped in GameOdds, and a null anywhere in the chain
     * gives EmptyData.
     */
    override suspend fun fetchOdds(id: Int): Result<GameOdds> {
        val response = retrofitService.getFixtureOdds(id)
        when (response) {
            is ApiResult.Success ->
                return response
                    .data?.data
                    ?.items
                    ?.let{BookmakerMapper
                    .toBookmakers(it)}
                    ?.let{return Result.Success(GameOdds(it))}
                    ?: return Result.Failure(ErrorType.EmptyData, null)

            is ApiResult.Failure, ApiResult.NetworkError -> return response.toFailure()
        }
    }

    /**
     * Makes no request and ignores id. It returns whatever the last successful fetchDetail mapped.
     */
    override suspend fun fetchLineup(id: Int): Result<GameLineups> {
        return if(lineup != null){
            Result.Success(lineup!!)
        } else {
            Result.Failure(ErrorType.EmptyData, null)
        }
    }

    /**
     * Makes no request and ignores id. It reads the summary stored by fetchDetail.
     */
    override suspend fun fetchSummary(id: Int): Result<GameSummary> {
        return if(teamInfo != null) {
            Result.Success(teamInfo!!)
        } else {
            Result.Failure(ErrorType.EmptyData, null)
        }
    }


    /**
     * Makes no request and ignores id. It reads the statistics stored by fetchDetail.
     */
    override suspend fun fetchStats(id: Int): Result<GameStats> {
        return if (oddsInfo != null) {
            Result.Success(oddsInfo!!)
        } else {
            Result.Failure(ErrorType.EmptyData, null)
        }
    }

    override suspend fun fetchDetail(id: Int): Result<GameDetail> {
        val response = retrofitService.getFixtureOverview(id)
        when (response) {
            is ApiResult.Success -> {
                val gameMapData = response.data?.data
                    ?: return Result.Failure(ErrorType.EmptyData, null)
                // These three fields are assigned before the detail mapping is checked, so they
                // are replaced even when this call ends in EmptyData.
                teamInfo = FixtureMapper.toMatch(gameMapData)
                oddsInfo = FixtureMapper.toStatistics(gameMapData)
                lineup = FixtureMapper.toLineups(gameMapData)
                // lineup must already be assigned, because isLineupsExist is set from whether
                // toLineups produced a value.
                gameDetail = FixtureMapper.toFixtureDetail(gameMapData)
                    ?.apply { isLineupsExist = lineup != null }
                    ?: return Result.Failure(ErrorType.EmptyData, null)

                // The non-null assertion holds because a null detail returned early above.
                return Result.Success(gameDetail!!)
            }

            is ApiResult.Failure, ApiResult.NetworkError -> return response.toFailure()
        }
    }
}
