/*
 * Wraps a response as a message plus a CountedPagedListWrapper of items, either of which may be
 * null.
 */
package app.scores.feature.competition.data.model

data class FixturesListDataWrapper<T>(
    val message: String?,
    val data: CountedPagedListWrapper<T>?
)
