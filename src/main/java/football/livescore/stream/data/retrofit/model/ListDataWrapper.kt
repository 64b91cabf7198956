/*
 * Envelope like DataWrapper whose data is a paged list, typed as ApiErrorBody of PagedListWrapper.
 */
package football.livescore.stream.data.retrofit.model

import football.livescore.stream.data.retrofit.adapter.ApiErrorBody

data class ListDataWrapper<out T : Any>(
    override val message: String?,
    override val data: PagedListWrapper<T>?,
) : ApiErrorBody<PagedListWrapper<T>>
