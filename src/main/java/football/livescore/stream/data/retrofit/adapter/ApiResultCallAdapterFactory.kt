package football.livescore.stream.data.retrofit.adapter

import football.livescore.stream.data.retrofit.model.ApiResult

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ApiResultCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Returning null lets Retrofit try the next factory. For suspend fun foo(): ApiResult<Msg>,
     * Retrofit passes Call<ApiResult<Msg>> here and the adapter gets Msg.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // suspend fun returns Call<R>
        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        // check first parameter is ApiResult<T>
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(responseType) != ApiResult::class.java) {
            return null
        }

        // return body type T
        val resultType = getParameterUpperBound(0, responseType as ParameterizedType)
        // The body converter also reads error payloads, which come in the same wrapper.
        return ApiResultCallAdapter(resultType, retrofit.responseBodyConverter<Any>(resultType, annotations))
    }
}
