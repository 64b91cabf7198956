package football.livescore.stream.featured

import football.livescore.stream.domain.FeaturedTracker
import football.livescore.stream.domain.model.FeaturedItem

class FeaturedTrackerImpl: FeaturedTracker {

    /**
     * Each setter replaces the previous listener, so only one status listener and one refresh callback are
     * held at a time.
     */
    private var statusListener: (suspend (FeaturedItem) -> Boolean)? = null

    private var refreshListener: (() -> Unit)? = null

    override fun refresh() {
        // Does nothing until setRefreshListener has been called.
        refreshListener?.invoke()
    }

    override suspend fun updateFeatured(item: FeaturedItem): Boolean {
        // Returns false when no status listener has been set.
        return statusListener?.invoke(item) ?: false
    }

    override fun setStatusListener(listener: suspend (FeaturedItem) -> Boolean) {
        statusListener = listener
    }

    override fun setRefreshListener(listener: () -> Unit) {
        refreshListener = listener
    }
}
