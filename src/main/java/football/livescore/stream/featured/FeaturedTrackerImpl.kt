package football.livescore.stream.featured

import football.livescore.stream.domain.StreamController
import football.livescore.stream.domain.model.FeaturedItem

class FeaturedTrackerImpl: StreamController {

    /**
     * Each setter replaces the previous listener, so only one filter and one refresh callback are
     * held at a time.
     */
    private var statusListener: (suspend (FeaturedItem) -> Boolean)? = null

    private var refreshListener: (() -> Unit)? = null

    override fun stop() {
        // Does nothing until setOnRefresh has been called.
        refreshListener?.invoke()
    }

    override suspend fun shouldRefresh(item: FeaturedItem): Boolean {
        // Returns false when no filter has been set.
        return statusListener?.invoke(item) ?: false
    }

    override fun setFilter(listener: suspend (FeaturedItem) -> Boolean) {
        statusListener = listener
    }

    override fun setOnRefresh(listener: () -> Unit) {
        refreshListener = listener
    }
}
