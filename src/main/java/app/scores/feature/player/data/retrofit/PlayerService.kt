/*
 * Declares the Retrofit contract for the player endpoints, with each call a suspend GET whose path
 * carries the player id. Each response type is an ApiResult around a DataWrapper, which the
 * repository unwraps twice before mapping.
 */
package app.scores.feature.player.data.retrofit

import app.scores.feature.player.data.retrofit.model.PlayerCareerItemApiModel
import app.scores.feature.player.data.retrofit.model.PlayerMatchApiModel
import app.scores.feature.player.data.retrofit.model.PlayerTransferApiModel
import football.livescore.stream.data.retrofit.model.ApiResult
import football.livescore.stream.data.retrofit.model.DataWrapper
import football.livescore.stream.data.retrofit.model.entity.player.PlayerApiModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PlayerService {

    /**
     * Career, transfer and match payloads arrive as string-keyed maps, which the repository's
     * mappers turn into lists.
     */
    @GET("v1/players/{id}/career")
    suspend fun getPlayerCareer(
        @Path("id") id: Int,
        @Query("type") type: String
    ): ApiResult<DataWrapper<Map<String, PlayerCareerItemApiModel>>>

    @GET("v1/players/{id}/transfers")
    suspend fun getPlayerTransfers(
        @Path("id") id: Int
    ): ApiResult<DataWrapper<Map<String, PlayerTransferApiModel>>>

    @GET("v1/players/{id}")
    suspend fun getPlayer(
        @Path("id") id: Int,
        @Query("leagueId") leagueId: Int? = null
    ): ApiResult<DataWrapper<PlayerApiModel>>

    @GET("v1/players/{id}/games")
    suspend fun getPlayerMatches(
        @Path("id") id: Int,
        @Query("leagueId") leagueId: Int? = null
    ): ApiResult<DataWrapper<Map<String, PlayerMatchApiModel>>>
}
