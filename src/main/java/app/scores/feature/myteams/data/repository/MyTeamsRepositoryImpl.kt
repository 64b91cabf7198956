/*
 * Fetches the user's favourite teams from the remote API and maps the payload into domain teams
 * and fixtures. A success that yields both teams and games becomes a MyTeamsDomainModel. A missing
 * payload or an empty part becomes a Failure with a specific error type, and API or network errors
 * are converted through toFailure.
 */
package app.scores.feature.myteams.data.repository

import core.common.base.domain.error.model.ErrorType
import app.scores.feature.myteams.data.mapper.toFeaturedFixtures
import app.scores.feature.myteams.data.mapper.toFeaturedTeams
import app.myteams.domain.model.MyTeamsDomainModel
import app.myteams.domain.repository.MyTeamsRepository
import football.livescore.stream.data.retrofit.service.UserApiService
import football.livescore.stream.data.db.dao.FixtureDao
import football.livescore.stream.data.db.dao.LeagueDao
import football.livescore.stream.data.db.dao.TeamDao
import football.livescore.stream.data.retrofit.model.ApiResult
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.toFailure
import football.livescore.stream.domain.types.EntityKind
import timber.log.Timber

class MyTeamsRepositoryImpl(
    private val appRetrofitService: UserApiService,
    private val leagueDao: LeagueDao,
    private val fixtureDao: FixtureDao,
    private val teamDao: TeamDao
    ) : MyTeamsRepository {
    override suspend fun getMyTeamsList(): Result<MyTeamsDomainModel> {
        // The entity kind passed in limits the favourites to teams, and both lists below are built
        // from the same response.
        return when (val apiResult = appRetrofitService.getFavourites(EntityKind.Team.value)) {
            is ApiResult.Success -> {
                // A missing payload is treated as "no favourite teams"
                val response = apiResult.data?.data
                    ?: return Result.Failure(ErrorType.MyTeamsListEmpty, null)
                val domainTeams = response.toFeaturedTeams()
                val domainGames = response.toFeaturedFixtures()
                Timber.d("domainTeams: $domainTeams, domainGames: $domainGames")
                when {
                    // The order of checks matters: with no teams the result is MyTeamsListEmpty
                    // even if games exist, while teams without games give EmptyData; the use case
                    // passes either one up unchanged.
                    domainTeams.isNullOrEmpty() -> Result.Failure(ErrorType.MyTeamsListEmpty, null)
                    domainGames.isNullOrEmpty() -> Result.Failure(ErrorType.EmptyData, null)
                    else -> Result.Success(
                        MyTeamsDomainModel(
                            myTeams = domainTeams,
                            myTeamsGames = domainGames
                        )
                    )
                }
            }

            is ApiResult.Failure, ApiResult.NetworkError -> apiResult.toFailure()
        }
    }
}
