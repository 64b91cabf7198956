package football.livescore.stream.domain

import football.livescore.stream.domain.model.FeaturedItem

interface StreamController {
    /**
     * This is a suspending call seen from Java. It returns a Boolean or the coroutine suspension
     * marker.
     */
    suspend fun shouldRefresh(item: FeaturedItem): Boolean

    /**
     * The filter is a suspending predicate over stream items.
     */
    fun setFilter(listener: suspend (FeaturedItem) -> Boolean)

    fun setOnRefresh(listener: () -> Unit)

    fun stop()
}
