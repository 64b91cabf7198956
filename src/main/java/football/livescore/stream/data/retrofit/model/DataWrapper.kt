/*
 * Response envelope pairing an optional message with nullable data, overriding both ApiErrorBody
 * properties.
 */
package football.livescore.stream.data.retrofit.model

import football.livescore.stream.data.retrofit.adapter.ApiErrorBody

data class DataWrapper<out T>(
    override val message: String?,
    override val data: T?,
) : ApiErrorBody<T>
