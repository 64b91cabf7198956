package app.scores.feature.competition.data.repository

import core.common.base.domain.error.model.ErrorType
import app.scores.feature.competition.data.mapper.CompetitionEntityMapper
import app.scores.data.api.fixtures.FixturesApi
import app.scores.feature.competition.data.remote.mapper.CompetitionItemMapper
import app.scores.feature.competition.domain.model.CompetitionDomainModel
import app.scores.feature.competition.domain.model.CountedFixturesPagedList
import app.scores.feature.competition.domain.model.CompetitionsItemDomainModel
import app.scores.feature.competition.domain.repository.CompetitionRepository
import football.livescore.stream.data.db.dao.FixtureDao
import football.livescore.stream.data.db.dao.LeagueDao
import football.livescore.stream.data.retrofit.model.ApiResult
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.ResultMapper
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.model.PagedResult
import football.livescore.stream.featured.mapper.FixtureMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CompetitionRepositoryImpl(
    private val retrofitService: FixturesApi,
    private val leagueDao: LeagueDao,
    private val fixtureDao: FixtureDao,
) : CompetitionRepository {

    override suspend fun getGamesPage(date: String, page: Int, limit: Int): Result<PagedResult<GameBriefModel>> {
        val result = retrofitService.getAllFixtures(date, page, limit)
        return when(result) {
            is ApiResult.Success -> {
                val response = result.data
                if (response == null) {
                    Result.Failure(ErrorType.EmptyData)
                } else {
                    val paged = response.data
                    val fixtures = paged?.items?.let(FixtureMapper::toFixtures)
                    // An empty page counts as a failure, so callers paging past the end get
                    // EmptyData.
                    if (paged == null || fixtures.isNullOrEmpty()) {
                        Result.Failure(ErrorType.EmptyData)
                    } else {
                        // If the server leaves out paging fields, this falls back to a single
                        // page: page 1 of 1, with page size 100.
                        Result.Success(
                            PagedResult(
                                paged.pages ?: 1,
                                paged.page ?: 1,
                                paged.limit ?: 100,
                                fixtures,
                            )
                        )
                    }
                }
            }
            is ApiResult.Failure, ApiResult.NetworkError -> ResultMapper.toFailure(result)
        }
    }

    override suspend fun getCompetition(leagueId: Int, date: String): Result<CompetitionDomainModel> {
        // Only the first page of up to 100 fixtures is fetched, so later fixtures never reach the
        // details screen.
        val result = retrofitService.getLeagueFixtures(
            leagueId = leagueId,
            date = date,
            page = 1,
            limit = 100,
        )
        return when (result) {
            is ApiResult.Success -> {
                val response = result.data
                if (response == null) {
                    Result.Failure(ErrorType.EmptyData)
                } else {
                    val paged = response.data
                    val fixtures = paged?.items?.let { FixtureMapper.toFixtures(it) }
                    // An empty fixture list is reported as EmptyData, not as an empty success. A
                    // null page also ends here, because fixtures is then null.
                    if (fixtures.isNullOrEmpty()) {
                        Result.Failure(ErrorType.EmptyData)
                    } else {
                        // The league of the first fixture stands for the whole list, so all
                        // fixtures are expected to belong to the requested league.
                        val competition = fixtures.first().league

                        // mark featured competition
                        val competitionEntity = leagueDao.getLeagueById(leagueId)
                        val isFeaturedCompetition = competitionEntity?.isFeatured ?: false
                        if (isFeaturedCompetition) {
                            // This only ever sets the flag to true, so a competition the server
                            // already marks as featured stays featured even if it is not in the
                            // local table.
                            competition.isFeatured = true
                        }

                        // mark featured fixtures
                        val featuredFixtureIds = fixtureDao.getFeaturedIds()
                        // Each featured id flags at most the first fixture with that id. Ids with
                        // no fixture in this list are skipped. The flag is set on the fixture
                        // objects that are returned.
                        featuredFixtureIds.forEach { featuredId ->
                            val featuredFixture = fixtures.firstOrNull { it.id == featuredId }
                            featuredFixture?.isFeatured = true
                        }
                        Result.Success(
                            CompetitionDomainModel(
                                competition,
                                fixtures,
                            )
                        )
                    }
                }
            }
            is ApiResult.Failure, ApiResult.NetworkError -> ResultMapper.toFailure(result)
        }
    }

    override suspend fun getCompetitionsItems(
        timestamp: Long,
        page: Int,
        limit: Int
    ): Result<CountedFixturesPagedList<CompetitionsItemDomainModel>> {
        val result = retrofitService.getLeagues(timestamp, page, limit)
        return when (result) {
            is ApiResult.Success -> {
                val response = result.data
                if (response == null) {
                    Result.Failure(ErrorType.EmptyData)
                } else {
                    val paged = response.data
                    val competitionItems = paged?.items
                    if (paged == null || competitionItems.isNullOrEmpty()) {
                        Result.Failure(ErrorType.EmptyData)
                    } else {
                        // Store favourites in Database
                        val favourites = competitionItems.filter { it.isFavourite == 1 }
                        if (favourites.isNotEmpty()) {
                            val entities = CompetitionEntityMapper.toLeagueEntities(favourites)
                            leagueDao.upsertAll(entities)
                        }

                        Result.Success(
                            CountedFixturesPagedList(
                                paged.pages ?: 1,
                                paged.page ?: 1,
                                paged.limit ?: 100,
                                competitionItems.let { CompetitionItemMapper.toDomainModels(it) },
                                paged.fixturesCount?.total ?: 0,
                                paged.fixturesCount?.live ?: 0,
                            )
                        )
                    }
                }
            }
            is ApiResult.Failure, ApiResult.NetworkError -> ResultMapper.toFailure(result)
        }
    }

    override suspend fun getFeaturedLeagueIds(): List<Int> {
        // A blocking DAO read; the all-games screen asks from the main thread, which Room refuses.
        return withContext(Dispatchers.IO) { leagueDao.getAllIds() }
    }

}
