/*
 * One page of items with paging metadata; every field may be null.
 */
package football.livescore.stream.data.retrofit.model

data class PagedListWrapper<out T : Any>(
    val pages: Int?,
    val page: Int?,
    val limit: Int?,
    val items: List<T>?
)
