package football.livescore.stream.domain

import football.livescore.stream.domain.model.FeaturedItem

interface FeaturedTracker {
    /**
     * This is a suspending call seen from Java. It returns a Boolean or the coroutine suspension
     * marker.
     */
    suspend fun updateFeatured(item: FeaturedItem): Boolean

    /**
     * The listener changes an item's featured status and tells whether that succeeded.
     */
    fun setStatusListener(listener: suspend (FeaturedItem) -> Boolean)

    fun setRefreshListener(listener: () -> Unit)

    fun refresh()
}
