/*
 * Represents an API call's outcome as success, failure or network error.
 */
package football.livescore.stream.data.retrofit.model

sealed class ApiResult<out T> : BaseApiResult {

    data class Success<out T>(val data: T) : ApiResult<T>()

    /**
     * Either field may be null.
     */
    data class Failure(
        val code: Int?, val message: String?
    ) : ApiResult<Nothing>()

    object NetworkError : ApiResult<Nothing>()
}
