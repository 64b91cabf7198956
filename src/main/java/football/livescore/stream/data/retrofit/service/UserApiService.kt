/*
 * Declares the Retrofit endpoints for the user's push token, settings and favourites. Every call
 * suspends and returns an ApiResult, which ApiResultCallAdapterFactory recognises and wraps around
 * the body type.
 */
package football.livescore.stream.data.retrofit.service

import football.livescore.stream.data.retrofit.model.ApiResult
import football.livescore.stream.data.retrofit.model.DataWrapper
import football.livescore.stream.data.retrofit.model.FeaturedListApiModel
import football.livescore.stream.data.retrofit.model.entity.MessageApiModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApiService {

    @PATCH("v1/user/pushtoken")
    @FormUrlEncoded
    suspend fun updatePushToken(@Field("token") token: String?): ApiResult<MessageApiModel>

    @GET("v1/favourites")
    suspend fun getFavourites(@Query("type") type: String?): ApiResult<DataWrapper<FeaturedListApiModel>>

    /**
     * Retrofit leaves out form fields whose value is null, so passing null for a setting means it
     * is not sent.
     */
    @PATCH("v1/user/settings")
    @FormUrlEncoded
    suspend fun updateSettings(
        @Field("notifications") notifications: Boolean?,
        @Field("odds") odds: Boolean?,
        @Field("country") country: String?
    ): ApiResult<MessageApiModel>

    @POST("v1/favourites")
    @FormUrlEncoded
    suspend fun addFavourite(@Field("entityId") entityId: Int, @Field("type") type: String?): ApiResult<MessageApiModel>

    @HTTP(method = "DELETE", path = "v1/favourites", hasBody = true)
    @FormUrlEncoded
    suspend fun removeFavourite(@Field("entityId") entityId: Int, @Field("type") type: String?): ApiResult<MessageApiModel>
}
