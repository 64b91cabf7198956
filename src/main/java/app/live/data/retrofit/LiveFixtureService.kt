/*
 * Retrofit endpoint for live fixtures; the call suspends and returns an ApiResult that wraps a
 * paged list of fixtures.
 */
package app.live.data.retrofit

import football.livescore.stream.data.retrofit.model.ApiResult
import football.livescore.stream.data.retrofit.model.ListDataWrapper
import football.livescore.stream.data.retrofit.model.entity.FixtureApiModel
import retrofit2.http.GET

interface LiveFixtureService {
    @GET("v1/fixtures/live")
    suspend fun getLiveFixtures(): ApiResult<ListDataWrapper<FixtureApiModel>>
}
