/*
 * Keeps a user's settings, push token and favourites in step between the remote API and the local
 * fixture, league and team DAOs. Adding or removing a favourite changes the local store first,
 * then calls the server, and the local change is kept whatever the server returns. Most server
 * replies are read the same way: a Success carrying a non-empty message becomes Failure(Custom,
 * message), anything else becomes OK. ApiResult failures and network errors are converted by
 * toFailure.
 */
package football.livescore.stream.repository

import football.livescore.stream.data.db.dao.FixtureDao
import football.livescore.stream.data.db.dao.LeagueDao
import football.livescore.stream.data.db.dao.TeamDao
import football.livescore.stream.featured.mapper.FeaturedFixtureMapper
import football.livescore.stream.data.retrofit.model.ApiResult
import football.livescore.stream.data.retrofit.service.UserApiService
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.mapping.GameEntityMapper
import football.livescore.stream.domain.mapping.LeagueEntityMapper
import football.livescore.stream.domain.mapping.TeamEntityMapper
import football.livescore.stream.domain.model.FeaturedItem
import football.livescore.stream.game.request.FeaturedGame
import football.livescore.stream.game.request.FeaturedLeague
import football.livescore.stream.game.request.FeaturedTeam
import football.livescore.stream.settings.repository.UserSettingsRepository
import football.livescore.stream.domain.toFailure
import football.livescore.stream.domain.types.EntityKind
import football.livescore.stream.domain.types.OperationStatus
import core.common.base.domain.error.model.ErrorType

class AppRepositoryImpl(
    private val retrofitService: UserApiService,
    private val fixtureDao: FixtureDao,
    private val leagueDao: LeagueDao,
    private val teamDao: TeamDao,
) : UserSettingsRepository {

    override suspend fun setUserSettings(
        newsEnabled: Boolean?,
        withSound: Boolean?,
        username: String?
    ): Result<out OperationStatus> {
        // Example: a message of null or "" gives Success(OK); a message "denied" gives
        // Failure(Custom, "denied").
        return when (val result = retrofitService.updateSettings(newsEnabled, withSound, username)) {
            is ApiResult.Success -> {
                result.data?.message?.takeIf { it.isNotEmpty() }?.let {
                    Result.Failure(ErrorType.Custom, it)
                } ?: Result.Success(OperationStatus.OK)
            }
            is ApiResult.Failure, ApiResult.NetworkError -> {
                result.toFailure()
            }
        }
    }

    override suspend fun fetchUserTeams(pushToken: String?): Result<out OperationStatus> {
        return when (val result = retrofitService.updatePushToken(pushToken)) {
            is ApiResult.Success -> {
                // Unlike the other calls, success here needs the message to be exactly "ok"
                // (case-sensitive); a null body or any other text gives Failure(Custom) carrying
                // that message, possibly null.
                if (result.data?.message == "ok") {
                    Result.Success(OperationStatus.OK)
                } else {
                    Result.Failure(ErrorType.Custom, result.data?.message)
                }
            }
            is ApiResult.Failure, ApiResult.NetworkError -> {
                result.toFailure()
            }
        }
    }

    override suspend fun getUnreadCount(): Int {
        // Counts featured fixtures in the local store only; no network call is made.
        return fixtureDao.countFeatured()
    }

    override suspend fun removeFavorite(item: FeaturedItem): Result<out OperationStatus> {
        // A league is only unflagged and its row kept, while fixtures and teams are deleted
        // outright.
        when (item.featuredType) {
            EntityKind.League -> leagueDao.setFeatured(item.id, false)
            EntityKind.Fixture -> fixtureDao.deleteById(item.id)
            EntityKind.Team -> teamDao.deleteTeam(item.id)
        }
        return when (val result = retrofitService.removeFavourite(item.id, item.featuredType.value)) {
            is ApiResult.Success -> result.data?.message?.takeIf { it.isNotEmpty() }?.let {
                Result.Failure(ErrorType.Custom, it)
            } ?: Result.Success(OperationStatus.OK)
            is ApiResult.Failure, ApiResult.NetworkError -> result.toFailure()
        }
    }

    override suspend fun fetchMyGames(): Result<out OperationStatus> {
        val cached = fixtureDao.getFeatured()
        // Any locally cached featured fixture skips the network, so the server list is only
        // fetched while the cache is empty.
        if (cached.isNotEmpty()) return Result.Success(OperationStatus.OK)
        return when (val result = retrofitService.getFavourites(EntityKind.Fixture.value)) {
            is ApiResult.Success -> {
                val model = result.data?.data ?: return Result.Failure(ErrorType.EmptyData, null)
                // The mapped list is used only as a check: missing fixtures or an empty mapping
                // returns EmptyData and nothing is stored.
                model.fixtures?.let { FeaturedFixtureMapper.toFeaturedEntries(it) }.takeIf { !it.isNullOrEmpty() } ?: return Result.Failure(ErrorType.EmptyData, null)
                // If this second mapping yields no entities, nothing is saved but the call still
                // returns Success.
                FeaturedFixtureMapper.toFixtureEntities(model.fixtures).takeIf { !it.isNullOrEmpty() }?.let {
                    fixtureDao.upsertAll(it)
                }
                Result.Success(OperationStatus.OK)
            }
            is ApiResult.Failure, ApiResult.NetworkError -> result.toFailure()
        }
    }

    override suspend fun setFavorite(item: FeaturedItem): Result<out OperationStatus> {
        when (item.featuredType) {
            // Each cast requires the item's subclass to match its featuredType; a mismatch throws
            // ClassCastException before the server is called.
            EntityKind.League -> leagueDao.upsert(LeagueEntityMapper.toEntity(item as FeaturedLeague))
            EntityKind.Fixture -> fixtureDao.upsert(GameEntityMapper.toEntity(item as FeaturedGame))
            EntityKind.Team -> teamDao.insertTeam(TeamEntityMapper.toEntity(item as FeaturedTeam))
        }
        // The same id and kind value are sent as in removeFavorite, so the two calls mirror each
        // other on the server.
        return when (val result = retrofitService.addFavourite(item.id, item.featuredType.value)) {
            is ApiResult.Success -> result.data?.message?.takeIf { it.isNotEmpty() }?.let {
                Result.Failure(ErrorType.Custom, it)
            } ?: Result.Success(OperationStatus.OK)
            is ApiResult.Failure, ApiResult.NetworkError -> result.toFailure()
        }
    }
}
