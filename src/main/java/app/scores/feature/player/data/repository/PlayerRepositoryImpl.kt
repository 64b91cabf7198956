/*
 * Adapts the player HTTP service to the domain-level remote data source by unwrapping each
 * ApiResult and mapping its payload to domain models. Every method takes the same path: call the
 * service, then on success read the nested data field and run the matching mapper. A missing body
 * or missing inner data becomes an EmptyData failure, while Failure and NetworkError results go
 * through toErrorResult. The only state is the injected service, so the methods need no call
 * order.
 */
package app.scores.feature.player.data.repository

import core.common.base.domain.error.model.ErrorType
import app.scores.feature.player.data.mapper.toPlayer
import app.scores.feature.player.data.mapper.toPlayerCareerList
import app.scores.feature.player.data.mapper.toPlayerMatchList
import app.scores.feature.player.data.mapper.toPlayerTransferList
import app.scores.feature.player.data.retrofit.PlayerService
import app.player.domain.model.PlayerCareerItem
import app.player.domain.model.PlayerDomainModel
import app.player.domain.model.PlayerMatchDomainModel
import app.player.domain.model.PlayerTransfer
import player.career.source.PlayerRemoteDataSource
import football.livescore.stream.data.retrofit.model.ApiResult
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.toFailure as toErrorResult

class PlayerRepositoryImpl(
    private val retrofitService: PlayerService
) : PlayerRemoteDataSource {

    /**
     * The type string is forwarded unchanged as the career endpoint's "type" query parameter.
     */
    override suspend fun getCareerStats(
        id: Int,
        type: String
    ): Result<List<PlayerCareerItem>> = when (val result = retrofitService.getPlayerCareer(id, type)) {
        is ApiResult.Success -> {
            // The safe-call chain turns both a null body and a null inner data into a null list,
            // so that case reports EmptyData instead of throwing. An empty map that maps to an
            // empty list still counts as Success.
            val list = result.data?.data?.toPlayerCareerList()
            if (list == null) Result.Failure(ErrorType.EmptyData, null) else Result.Success(list)
        }
        is ApiResult.Failure, ApiResult.NetworkError -> result.toErrorResult()
    }

    override suspend fun getTransfers(
        id: Int
    ): Result<List<PlayerTransfer>> = when (val result = retrofitService.getPlayerTransfers(id)) {
        is ApiResult.Success -> {
            val list = result.data?.data?.toPlayerTransferList()
            if (list == null) Result.Failure(ErrorType.EmptyData, null) else Result.Success(list)
        }
        is ApiResult.Failure, ApiResult.NetworkError -> result.toErrorResult()
    }

    /**
     * No leagueId is passed, so the service default of null applies and the request carries no
     * league filter.
     */
    override suspend fun getPlayer(
        id: Int
    ): Result<PlayerDomainModel> = when (val result = retrofitService.getPlayer(id)) {
        is ApiResult.Success -> {
            val player = result.data?.data?.toPlayer()
            if (player == null) Result.Failure(ErrorType.EmptyData, null) else Result.Success(player)
        }
        is ApiResult.Failure, ApiResult.NetworkError -> result.toErrorResult()
    }

    override suspend fun getMatches(
        id: Int
    ): Result<List<PlayerMatchDomainModel>> = when (val result = retrofitService.getPlayerMatches(id)) {
        is ApiResult.Success -> {
            val list = result.data?.data?.toPlayerMatchList()
            if (list == null) Result.Failure(ErrorType.EmptyData, null) else Result.Success(list)
        }
        is ApiResult.Failure, ApiResult.NetworkError -> result.toErrorResult()
    }

}
