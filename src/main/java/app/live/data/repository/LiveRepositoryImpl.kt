/*
 * Fetches the live fixtures from the API, maps them to game models and flags each one whose id the
 * local fixture store holds as featured. The result is wrapped with its paging info in a Result.
 * An API failure is converted with toFailure, and a missing body or empty list gives an EmptyData
 * failure.
 */
package app.live.data.repository

import app.featured.source.FeaturedUseCase
import app.live.data.retrofit.LiveFixtureService
import football.livescore.stream.data.db.dao.FixtureDao
import football.livescore.stream.data.db.dao.LeagueDao
import football.livescore.stream.data.retrofit.model.ApiResult
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.toFailure
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.model.PagedResult
import football.livescore.stream.featured.mapper.toFixtures
import core.common.base.domain.error.model.ErrorType

class LiveRepositoryImpl(
    private val retrofitService: LiveFixtureService,
    private val leagueDao: LeagueDao,
    private val fixtureDao: FixtureDao
) : FeaturedUseCase {
    override suspend fun fetchFeatured(): Result<PagedResult<GameBriefModel>> {
            return when (val result = retrofitService.getLiveFixtures()) {
                is ApiResult.Success -> {
                    // Each step is null-safe, so a missing body, wrapper or item list leaves
                    // fixtures null, and the check below then treats it as empty data.
                    val fixtures = result.data
                        ?.data
                        ?.items
                        ?.toFixtures()
                    val pagingData = result.data
                        ?.data
                    // Both the paging wrapper and a non-empty mapped list are required; if either
                    // is missing, an EmptyData failure is returned instead of an empty page.
                    if (pagingData != null && !fixtures.isNullOrEmpty()) {
                        val markedFeaturedIds = fixtureDao.getFeaturedIds()
                        // Flags are set in place on the mapped models, so the list returned below
                        // carries them; for example, stored ids {7} with fixtures 5 and 7 mark
                        // only fixture 7.
                        if (markedFeaturedIds.isNotEmpty()) fixtures.forEach {
                            if (markedFeaturedIds.contains(it.id)) {
                                it.isFeatured = true
                            }
                        }
                        // Every stored id is looked up among the fixtures by its first match, and
                        // each fixture found is flagged featured.
                        val dbFeatures = fixtureDao.getFeaturedIds()
                        if (dbFeatures.isNotEmpty()) dbFeatures.onEach { fid ->
                            fixtures.firstOrNull { game -> game.id == fid }
                                ?.let {
                                    it.isFeatured = true
                                }
                        }
                        // Missing paging fields fall back to one page, page 1 and a limit of 100,
                        // so a body without paging numbers still yields a usable page.
                        Result.Success(
                            PagedResult(
                                pagingData.pages ?: 1,
                                pagingData.page ?: 1,
                                pagingData.limit ?: 100,
                                fixtures
                            )
                        )
                    }
                    else 
                        Result.Failure(ErrorType.EmptyData, null)
                }
                is ApiResult.Failure, 
                ApiResult.NetworkError -> 
                    result.toFailure()
            }
    }
}
