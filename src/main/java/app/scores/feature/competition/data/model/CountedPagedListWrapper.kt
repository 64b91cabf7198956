/*
 * Carries one page of items of type T with the page position, page count, limit and fixture
 * counts, any of which may be null.
 */
package app.scores.feature.competition.data.model

data class CountedPagedListWrapper<T>(
    val pages: Int?,
    val page: Int?,
    val limit: Int?,
    val items: List<T>?,
    val fixturesCount: FixturesCountApiModel?
)
