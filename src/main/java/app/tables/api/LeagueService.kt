/*
 * Declares the Retrofit endpoints for league standings (full and brief), the paged league list, a
 * league's fixtures and a single league. Each call is a suspend function that returns an ApiResult
 * around a DataWrapper or ListDataWrapper body. Retrofit fills each {id} segment from the leagueId
 * argument through @Path.
 */
package app.tables.api

import football.livescore.stream.data.retrofit.model.ApiResult
import football.livescore.stream.data.retrofit.model.DataWrapper
import football.livescore.stream.data.retrofit.model.ItemWrapper
import football.livescore.stream.data.retrofit.model.ListDataWrapper
import football.livescore.stream.data.retrofit.model.entity.FixtureApiModel
import football.livescore.stream.data.retrofit.model.entity.LeagueApiModel
import football.livescore.stream.data.retrofit.model.entity.StandingBriefApiModel
import football.livescore.stream.data.retrofit.model.entity.StandingsListApiModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LeagueService {

    @GET("v1/standings/league/{id}")
    suspend fun getLeagueStandings(
        @Path("id") leagueId: Int,
    ): ApiResult<DataWrapper<StandingsListApiModel>>


    /**
     * The matches argument is sent as the games query parameter.
     */
    @GET("v1/leagues/{id}/standings")
    suspend fun getStandingsBrief(
        @Path("id") leagueId: Int,
        @Query("games") matches: Int,
    ): ApiResult<ListDataWrapper<StandingBriefApiModel>>


    /**
     * Sends both page and limit as query parameters.
     */
    @GET("v1/leagues")
    suspend fun getLeagues(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ApiResult<ListDataWrapper<LeagueApiModel>>


    /**
     * Unless the caller passes other values, this sends page=1 and limit=100, so callers must pass
     * page to request later pages.
     */
    @GET("v1/fixtures/league/{id}")
    suspend fun getLeagueFixtures(
        @Path("id") leagueId: Int,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 100
    ): ApiResult<ListDataWrapper<FixtureApiModel>>


    /**
     * The single league comes back one level deeper than the other calls, in an ItemWrapper inside
     * the DataWrapper.
     */
    @GET("v1/leagues/{id}")
    suspend fun getLeague(
        @Path("id") leagueId: Int,
    ): ApiResult<DataWrapper<ItemWrapper<LeagueApiModel>>>

}
