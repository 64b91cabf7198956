/*
 * Serves league tables, standings rows, competition lists and fixtures from a remote
 * LeagueService, with a LeagueDao as a local store of league summaries. getCompetitionBriefs
 * writes leagues into the DAO, and getTableHeader reads them back before it falls back to a
 * network lookup. Two in-memory caches tie the calls together. One holds a single standings Table.
 * The other holds one fixture list, which getFixtures and getResults share and split by the
 * current time. When getTableHeader is asked for a different league than the cached table, it
 * empties both caches, so it should run before the fixture calls whenever the league changes.
 */
package app.scores.feature.tables.data.repository

import core.common.base.domain.error.model.ErrorType
import app.tables.api.LeagueService
import app.scores.feature.tables.data.mapper.LeagueMapperKt.toLeagues
import app.tables.model.CompetitionBrief
import app.tables.source.TablesDataSource
import football.livescore.stream.mapper.LeagueStandingsMapper.mapLeague
import football.livescore.stream.featured.mapper.FixtureMapper.toFixtures
import football.livescore.stream.featured.mapper.LeagueMapper.toLeagueEntities
import football.livescore.stream.featured.mapper.LeagueEntityMapper.toLeagueSummary
import football.livescore.stream.featured.mapper.LeagueMapper.toLeagueSummary
import football.livescore.stream.featured.mapper.StandingMapper.toStandings
import football.livescore.stream.data.db.dao.LeagueDao
import football.livescore.stream.data.retrofit.model.ApiResult
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.model.LeagueModel
import football.livescore.stream.domain.model.PagedResult
import football.livescore.stream.domain.model.TableItemModel
import football.livescore.stream.table.model.Table
import football.livescore.stream.domain.ResultMapper.toFailure
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class TablesRepositoryImpl(
    private val retrofitService: LeagueService,
    private val leagueDao: LeagueDao
) : TablesDataSource {
    /**
     * The last table built successfully. It is reused only while its league id matches the
     * requested one.
     */
    private var cachedStandings: Table? = null
    /**
     * Fixtures loaded by requestLeagueGames. Both getFixtures and getResults reuse them whenever
     * the list is non-empty, without checking which league they belong to.
     */
    private var cachedGames: MutableList<GameBriefModel> = mutableListOf()

    override suspend fun getTableHeader(leagueId: Int): Result<Table> {
        val standings = cachedStandings
        if (standings != null) {
            // On a mismatch, both caches are dropped, so the next fixture call reloads for the new
            // league instead of serving the previous league's games.
            if (standings.league.id == leagueId) {
                return Result.Success(standings)
            } else {
                cachedStandings = null
                cachedGames.clear()
            }
        }
        // The standings request is made before the league is resolved. If it fails, its failure is
        // returned, and neither the DAO nor getLeague is consulted.
        return when (val apiDataPageResult = retrofitService.getLeagueStandings(leagueId)) {
            is ApiResult.Success -> {
                // Prefer the stored league, fall back to loading it from the API
                var league: LeagueModel? = leagueDao.getLeagueById(leagueId)?.let { entity ->
                    toLeagueSummary(entity)
                }
                if (league == null) {
                    // The async call is awaited at once, so getLeague finishes before execution
                    // continues, as a plain sequential call would.
                    val apiLeague = coroutineScope {
                        async { retrofitService.getLeague(leagueId) }.await()
                    }
                    when (apiLeague) {
                        is ApiResult.Success -> {
                            // A success response with no item ends the call with EmptyData rather
                            // than building a table without a league.
                            league = apiLeague.data?.data?.item?.let { toLeagueSummary(it) }
                                ?: return Result.Failure(ErrorType.EmptyData, null)
                        }
                        is ApiResult.Failure -> return Result.Failure(ErrorType.EmptyData, null)
                        // A network error leaves league null, so the flow falls through to
                        // EmptyData at the end, not to a network failure.
                        ApiResult.NetworkError -> Unit
                    }
                }
                if (league != null) {
                    // mapLeague combines the standings payload with the resolved league summary,
                    // and a null payload yields no table.
                    val table = apiDataPageResult.data?.data?.let { data ->
                        mapLeague(data, league)
                    }
                    if (table != null) {
                        // Only a non-null table is cached, so failures never replace an earlier
                        // good table.
                        cachedStandings = table
                        return Result.Success(table)
                    }
                }
                Result.Failure(ErrorType.EmptyData, null)
            }
            is ApiResult.Failure -> toFailure(apiDataPageResult)
            ApiResult.NetworkError -> toFailure(apiDataPageResult)
        }
    }

    override suspend fun getTableItems(
        leagueId: Int,
        season: Int
    ): Result<List<TableItemModel>> {
        // Nothing here is cached: every call hits the API with the given league and season.
        return when (val apiDataPageResult = retrofitService.getStandingsBrief(leagueId, season)) {
            is ApiResult.Success -> {
                val standings = apiDataPageResult.data?.data?.items?.let { items ->
                    toStandings(items)
                }
                if (standings != null) {
                    Result.Success(standings)
                } else {
                    Result.Failure(ErrorType.EmptyData, null)
                }
            }
            is ApiResult.Failure -> toFailure(apiDataPageResult)
            ApiResult.NetworkError -> toFailure(apiDataPageResult)
        }
    }

    override suspend fun getCompetitionBriefs(page: Int): Result<PagedResult<CompetitionBrief>> {
        // The page size is fixed at 100.
        return when (val apiDataPageResult = retrofitService.getLeagues(page = page, limit = 100)) {
            is ApiResult.Success -> {
                // Both a null payload and an empty item list count as EmptyData, so callers never
                // receive an empty page.
                val data = apiDataPageResult.data?.data ?: return Result.Failure(ErrorType.EmptyData, null)
                val items = data.items
                if (items.isNullOrEmpty()) {
                    return Result.Failure(ErrorType.EmptyData, null)
                }
                // Storing the leagues lets getTableHeader find them through leagueDao
                // without an extra API request.
                val leaguesEntities = toLeagueEntities(items)
                if (!leaguesEntities.isNullOrEmpty()) {
                    leagueDao.upsertAll(leaguesEntities)
                }
                // Missing paging fields fall back to a single page: pages 1, page 1, limit 100.
                val result = PagedResult(
                    pages = data.pages ?: 1,
                    page = data.page ?: 1,
                    limit = data.limit ?: 100,
                    items = toLeagues(items)
                )
                Result.Success(result)
            }
            is ApiResult.Failure -> toFailure(apiDataPageResult)
            ApiResult.NetworkError -> toFailure(apiDataPageResult)
        }
    }

    override suspend fun getFixtures(leagueId: Int): Result<List<GameBriefModel>> {
        // Games from an earlier load are reused. The cache is emptied only here on reload or when
        // getTableHeader switches league.
        return if (cachedGames.isNotEmpty()) {
            getUpcomingGames()
        } else {
            if (requestLeagueGames(leagueId)) {
                getUpcomingGames()
            } else {
                Result.Failure(ErrorType.EmptyData, null)
            }
        }
    }

    override suspend fun getResults(leagueId: Int): Result<List<GameBriefModel>> {
        // This reads the same cache as getFixtures, so whichever of the two runs first loads games
        // for both.
        return if (cachedGames.isNotEmpty()) {
            getFinishedGames()
        } else {
            if (requestLeagueGames(leagueId)) {
                getFinishedGames()
            } else {
                Result.Failure(ErrorType.EmptyData, null)
            }
        }
    }

    // Game timestamps are in seconds
    private fun getUpcomingGames(): Result<List<GameBriefModel>> {
        // Timestamps are converted to milliseconds before comparing. For example, timestamp 90
        // becomes 90000 ms. A game starting exactly now counts as upcoming.
        val futureGames = cachedGames.filter { it.timestamp * 1000 >= System.currentTimeMillis() }
        return if (futureGames.isNotEmpty()) {
            // Upcoming games are returned soonest first.
            val sorted = futureGames.sortedBy { it.timestamp }
            Result.Success(sorted)
        } else {
            Result.Failure(ErrorType.EmptyData, null)
        }
    }

    private fun getFinishedGames(): Result<List<GameBriefModel>> {
        // Only games strictly before now are kept. If every cached game is still ahead, this
        // returns EmptyData even though the cache is loaded.
        val pastGames = cachedGames.filter { it.timestamp * 1000 < System.currentTimeMillis() }
        return if (pastGames.isNotEmpty()) {
            // Finished games are returned most recent first.
            val sorted = pastGames.sortedByDescending { it.timestamp }
            Result.Success(sorted)
        } else {
            Result.Failure(ErrorType.EmptyData, null)
        }
    }

    // Loads every fixtures page of the league into the cache
    private suspend fun requestLeagueGames(leagueId: Int): Boolean {
        // Clearing first means a reload never mixes new pages with games already held.
        cachedGames.clear()
        var fixturesResult: Result<PagedResult<GameBriefModel>>
        var fixturesPages = 1
        var page = 1
        // A do-while guarantees that page 1 is requested before any page count is known. With
        // pages = 3, pages 1, 2 and 3 are fetched, then page becomes 4 and 3 >= 4 fails, so the
        // loop stops.
        do {
            fixturesResult = requestLeagueGamesPage(leagueId = leagueId, page = page)
            when (fixturesResult) {
                is Result.Success -> {
                    // The bound is taken from each response, so the latest page count reported
                    // controls when the loop ends.
                    fixturesPages = fixturesResult.data.pages
                    page++
                    cachedGames.addAll(fixturesResult.data.items)
                }
                is Result.Failure -> {
                    // A failure on any page fails the whole load, and items from earlier
                    // pages are dropped from cachedGames.
                    cachedGames.clear()
                    return false
                }
            }
        } while (fixturesPages >= page)
        return true
    }

    private suspend fun requestLeagueGamesPage(leagueId: Int, page: Int): Result<PagedResult<GameBriefModel>> {
        return when (val apiDataPageResult = retrofitService.getLeagueFixtures(leagueId = leagueId, page = page)) {
            is ApiResult.Success -> {
                val data = apiDataPageResult.data?.data
                val items = data?.items?.let { items ->
                    toFixtures(items)
                }

                // An empty item list on any page is reported as EmptyData, which makes
                // requestLeagueGames discard the whole load.
                if (data == null || items.isNullOrEmpty()) {
                    return Result.Failure(ErrorType.EmptyData, null)
                }

                Result.Success(
                    PagedResult(
                        pages = data.pages ?: 1,
                        page = data.page ?: 1,
                        limit = data.limit ?: 100,
                        items = items
                    )
                )
            }
            is ApiResult.Failure -> toFailure(apiDataPageResult)
            ApiResult.NetworkError -> toFailure(apiDataPageResult)
        }
    }
}
