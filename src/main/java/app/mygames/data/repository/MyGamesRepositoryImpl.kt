/*
 * Serves the user's favourite fixtures from the user API and can clear them all.
 * fetchFeaturedFixtures pairs each fixture with its league from the same response and marks it
 * featured. It returns a failure, or EmptyData when nothing usable remains. clearAllMyGames reads
 * the favourites from the local fixture store, then removes each one on the server before deleting
 * it locally.
 */
package app.mygames.data.repository

import app.featured.domain.FeaturedRepository
import football.livescore.stream.data.db.dao.FixtureDao
import football.livescore.stream.data.db.dao.LeagueDao
import football.livescore.stream.data.retrofit.model.ApiResult
import football.livescore.stream.data.retrofit.service.UserApiService
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.toFailure
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.types.EntityKind
import football.livescore.stream.domain.types.OperationStatus
import football.livescore.stream.featured.mapper.toFixture
import football.livescore.stream.featured.mapper.toLeagues
import core.common.base.domain.error.model.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyGamesRepositoryImpl(
    private val appRetrofitService: UserApiService,
    private val leagueDao: LeagueDao,
    private val fixtureDao: FixtureDao
) : FeaturedRepository {

    override suspend fun fetchFeaturedFixtures(): Result<List<GameBriefModel>> {
        // Requests favourites filtered to the fixture kind; the response carries fixtures and
        // their leagues side by side.
        return when (val favouritesResult = appRetrofitService.getFavourites(EntityKind.Fixture.value)) {
            is ApiResult.Success -> {
                val fixturesApi = favouritesResult.data?.data?.fixtures
                val leagues = favouritesResult.data?.data?.leagues?.toLeagues()
                // Leagues are required as well as fixtures, so a response that has fixtures but no
                // leagues still ends in EmptyData.
                if (!fixturesApi.isNullOrEmpty()
                    && !leagues.isNullOrEmpty()
                ) {
                    // The league may be missing; the mapper then gets null
                    val mappedList = fixturesApi.mapNotNull { fixtureApi ->
                        fixtureApi.toFixture(
                            leagues.firstOrNull { it.id == fixtureApi.leagueId }
                        )
                            ?.apply {
                                // Every item here comes from the favourites list, so each mapped
                                // fixture is flagged featured.
                                isFeatured = true
                            }
                    }
                    // The mapper can drop an entry by returning null; if it drops every entry, the
                    // result is EmptyData rather than an empty success.
                    if (mappedList.isNotEmpty())
                        Result.Success(mappedList)
                    else
                        Result.Failure(ErrorType.EmptyData, null)
                } else {
                    Result.Failure(ErrorType.EmptyData, null)
                }
            }

            is ApiResult.Failure,
            ApiResult.NetworkError
          -> 
            favouritesResult.toFailure()
        }
    }

    override suspend fun clearAllMyGames(): Result<OperationStatus> {
        // The DAO read runs on the IO dispatcher, and the list it returns drives the removal loop
        // below.
        val fixturesFavourite = withContext(Dispatchers.IO) { fixtureDao.getFeatured() }
        // Favourites are removed in order, and the first failed removal returns at once. Earlier
        // ones stay deleted, while that one and later ones remain both on the server and locally.
        for (favourite in fixturesFavourite) {
            when (val featuredReponse = appRetrofitService.removeFavourite(
                favourite.id,
                EntityKind.Fixture.value
            )) {
                is ApiResult.Success -> {
                    // The local row is deleted only after the server confirms the removal, so each
                    // processed favourite stays matched on the server and locally.
                    fixtureDao.deleteAll(listOf(favourite))
                }

                is ApiResult.Failure,
                ApiResult.NetworkError -> 
                    return featuredReponse.toFailure()
            }
        }
        // Reached only when every removal succeeded, which includes the case where there were no
        // favourites.
        return Result.Success(OperationStatus.OK)
    }
}
