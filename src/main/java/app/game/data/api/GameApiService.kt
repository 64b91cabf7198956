/*
 * Declares the Retrofit endpoints for game and league detail data. Each is a suspend call whose
 * response arrives wrapped in ApiResult, holding a DataWrapper for a single object or a
 * ListDataWrapper for a list. Fixture calls take the fixture id and league calls take the league
 * id, and in both cases the id fills the {id} path segment.
 */
package app.game.data.api

import app.scores.feature.game.data.retrofit.model.BookmakerApiModel
import app.scores.feature.game.data.retrofit.model.LiveStandingItemApiModel
import football.livescore.stream.data.retrofit.model.ApiResult
import football.livescore.stream.data.retrofit.model.DataWrapper
import football.livescore.stream.data.retrofit.model.ListDataWrapper
import football.livescore.stream.data.retrofit.model.entity.FixtureApiModel
import football.livescore.stream.data.retrofit.model.entity.StandingBriefApiModel
import football.livescore.stream.data.retrofit.model.entity.StandingsListApiModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GameApiService {

    @GET("v1/standings/league/{id}")
    suspend fun getLeagueStandings(@Path("id") leagueId: Int): ApiResult<DataWrapper<StandingsListApiModel>>

    /**
     * lastGames goes out as a query parameter, so leagueId 8 with lastGames 5 requests
     * "v1/leagues/8/standings?games=5".
     */
    @GET("v1/leagues/{id}/standings")
    suspend fun getLeagueStandingsBrief(@Path("id") leagueId: Int, @Query("games") lastGames: Int): ApiResult<ListDataWrapper<StandingBriefApiModel>>

    @GET("v1/fixtures/{id}/standings")
    suspend fun getFixtureStandings(@Path("id") fixtureId: Int): ApiResult<ListDataWrapper<LiveStandingItemApiModel>>

    @GET("v1/fixtures/{id}/h2h")
    suspend fun getFixtureHeadToHead(@Path("id") fixtureId: Int): ApiResult<ListDataWrapper<FixtureApiModel>>

    @GET("v1/fixtures/{id}/odds")
    suspend fun getFixtureOdds(@Path("id") fixtureId: Int): ApiResult<ListDataWrapper<BookmakerApiModel>>

    @GET("v1/fixtures/overview/{id}")
    suspend fun getFixtureOverview(@Path("id") fixtureId: Int): ApiResult<DataWrapper<FixtureApiModel>>


}
