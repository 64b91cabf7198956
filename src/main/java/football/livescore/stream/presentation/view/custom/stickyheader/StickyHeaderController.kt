/*
 * Pins a copy of the current section header above a RecyclerView by adding a bound header view to
 * the RecyclerView's parent. Callers pass updateForScroll the first visible adapter position and
 * the visible header views; the controller picks the last header at or before that position from
 * headerPositions, takes a holder from HeaderViewFactory, binds it through the adapter, and shifts
 * it up as the next header reaches it. stickyPosition, stickyHolder, stickyView and updatePending
 * are shared by all paths. Removal can be posted to the parent and is dropped if swapHeader runs
 * first.
 */
package football.livescore.stream.presentation.view.custom.stickyheader

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * Helper class for implementing sticky headers on a {@linkplain RecyclerView}.
 */
class StickyHeaderController (private val recyclerView: RecyclerView) {

    private var stickyHolder: RecyclerView.ViewHolder? = null
    private var stickyView: View? = null
    /**
     * Set when a removal is posted; swapHeader clears it, so the posted removal does nothing.
     */
    private var updatePending: Boolean = false
    private var headerListener: StickyHeaderLayoutManager.HeaderListener? = null
    /**
     * Read once at construction; later padding changes are not seen.
     */
    private val paddingEnabled: Boolean = hasPadding()
    /**
     * Must be ascending, since findPreviousHeader stops at the first entry larger than the
     * position.
     */
    private val headerPositions: MutableList<Int> = mutableListOf()
    /**
     * Adapter position of the pinned header, or NONE_POSITION when none is pinned.
     */
    private var stickyPosition = -1
    /**
     * Mirrors the RecyclerView's visibility onto the sticky view; added in swapHeader and removed
     * through detachListener.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { syncVisibility() }

    private fun postUpdate() {
        // Captured before the callers set stickyPosition to NONE_POSITION, so the hidden callback
        // reports the header that was shown.
        val expectedPosition = stickyPosition

        findParentGroup().post {
            applyPendingUpdate(expectedPosition)
        }
    }

    // Skipped when a header was attached after the update was posted.
    private fun applyPendingUpdate(expectedPosition: Int) {
        if (!updatePending) {
            return
        }
        removeStickyHeader(expectedPosition)
    }

    fun setHeaderPositions(headerPositionsList: List<Int>) {
        this@StickyHeaderController.headerPositions.clear()
        this@StickyHeaderController.headerPositions.addAll(headerPositionsList)
    }

    fun setHeaderListener(listener: StickyHeaderLayoutManager.HeaderListener?) {
        headerListener = listener
    }

    /**
     * With resetTranslation true no header is chosen, which leads to a posted removal.
     */
    fun updateForScroll(
        firstVisiblePosition: Int,
        visibleHeaders: Map<Int, View>,
        viewFactory: HeaderViewFactory,
        resetTranslation: Boolean
    ) {
        val headerPosition = if (resetTranslation) {
            NONE_POSITION
        } else {
            val currentHeader = visibleHeaders[firstVisiblePosition]
            findPreviousHeader(firstVisiblePosition, currentHeader)
        }
        val previousHeader = visibleHeaders[headerPosition]

        // Example with headers [0, 5, 12]: first visible 7 gives 5; if 5 is already pinned, no
        // holder is swapped and only the offset is refreshed.
        if (headerPosition != stickyPosition) {
            // With padding, an inline header lying below the top edge (y > 0) is itself visible,
            // so the pinned copy is removed instead.
            if (headerPosition == NONE_POSITION || paddingEnabled && isBelowTop(previousHeader)) {
                updatePending = true
                postUpdate()

                stickyPosition = NONE_POSITION
            } else {
                val newStickyHolder = viewFactory.obtainHolder(headerPosition)
                swapHeader(newStickyHolder, headerPosition)
                headerPosition.also { stickyPosition = it }
            }
        } else if (paddingEnabled && isBelowTop(previousHeader)) {
            removeStickyHeader(stickyPosition)
            stickyPosition = NONE_POSITION
        }
        refreshHeaders(visibleHeaders)
    }

    private fun swapHeader(newStickyViewHolder: RecyclerView.ViewHolder?, headerPosition: Int) {
        // The factory returned the cached holder: it is rebound in place, hidden is reported for
        // the old position and shown for the new one, and trackHeaderOffset corrects the shift if
        // the height changes.
        if (stickyHolder == newStickyViewHolder) {
            notifyHeaderHidden(stickyPosition)
            stickyHolder?.takeIf { recyclerView.adapter != null }?.let { recyclerView.adapter?.onBindViewHolder(it, headerPosition) }
            stickyHolder?.itemView?.requestLayout()
            trackHeaderOffset()
            notifyHeaderShown(headerPosition)
        } else {
            removeStickyHeader(stickyPosition)

            stickyHolder = newStickyViewHolder
            if (recyclerView.adapter != null) {
                stickyHolder?.let { recyclerView.adapter?.onBindViewHolder(it, headerPosition) }
            }
            stickyView = stickyHolder?.itemView
            notifyHeaderShown(headerPosition)
            stickyView?.let {
                // Kept invisible until refreshHeaders sees a non-zero height and places it.
                it.visibility = View.INVISIBLE
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                findParentGroup().addView(it)
                if (paddingEnabled) {
                    // Assumes the view's layout params are MarginLayoutParams.
                    applyMargins(it)
                }
            }
        }
        updatePending = false
    }

    private fun notifyHeaderShown(headerPosition: Int) {
        headerListener?.onHeaderShown(stickyView, headerPosition)
    }

    private fun notifyHeaderHidden(headerPosition: Int) {
        headerListener?.onHeaderHidden(stickyView, headerPosition)
    }

    private fun applyMargins(stickyView: View) {
        val params = stickyView.layoutParams as ViewGroup.MarginLayoutParams
        applyPaddingMargins(params)
    }

    private fun refreshHeaders(addedHeaderPositions: Map<Int, View>) {
        stickyView?.let{
            // Zero height means the view has not been laid out; the refresh is retried after the
            // next layout.
            if (it.height == 0) {
                deferHeaderUpdate(addedHeaderPositions)
                return
            }
            var resetTranslation = true
            // Only the first entry past stickyPosition in the map's iteration order is checked.
            for ((key, value) in addedHeaderPositions) {
                if (key > stickyPosition) {
                    val nextHeaderTranslation = computeTranslation(value)
                    // Example: sticky height 60 and next header y 40 give translationY -(60 - 40)
                    // = -20; with y 60 or more, -1 is returned and the translation resets to 0.
                    if (nextHeaderTranslation != -1f) {
                        resetTranslation = false
                    }
                    break
                }
            }
            if (resetTranslation) {
                resetTranslation()
            }
            stickyView?.visibility = View.VISIBLE
        }
    }

    private fun deferHeaderUpdate(addedHeaderPositions: Map<Int, View>) {
        stickyView?.let{
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener runs once and does nothing if the header was removed meanwhile;
                    // a height still at zero defers again.
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (stickyView === null) {
                        return
                    }
                    findParentGroup().requestLayout()
                    refreshHeaders(addedHeaderPositions)
                }
            })

        }
    }

    private fun computeTranslation(nextHeader: View): Float {
        if (isOverlapping(nextHeader)) {
            stickyView?.let {
                val translationY = -(it.height - nextHeader.y)
                it.translationY = translationY
                return translationY
            }
        }
        return -1f
    }

    private fun trackHeaderOffset() {
        stickyView?.let{
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Read when the listener is created, before the rebound view is laid out again.
                private var initialHeight: Int = headerHeight()
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (stickyView === null) {
                        return
                    }
                    val currentHeight = headerHeight()
                    // Example: height 60 to 80 while at -20 shifts by -20 to -40, keeping the
                    // bottom edge at 40.
                    if (isTranslatedUp() && initialHeight != currentHeight) {
                        offsetHeader(initialHeight - currentHeight)
                    }
                }
            })
        }
    }

    /**
     * Removes immediately, unlike reset, which posts the removal.
     */
    fun clear() {
        removeStickyHeader(stickyPosition)
        stickyPosition = NONE_POSITION
    }

    fun detachListener() {
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun headerHeight(): Int {
        return stickyView?.height ?: 0
    }

    /**
     * The posted removal is dropped if a header is swapped in before it runs.
     */
    fun reset() {
        updatePending = true
        postUpdate()
        stickyPosition = NONE_POSITION
    }

    /**
     * Does nothing when no view is shown; the listener is told the given position.
     */
    private fun removeStickyHeader(previousPosition: Int) {
        if (stickyView == null) {
            return
        }
        findParentGroup().removeView(stickyView)
        notifyHeaderHidden(previousPosition)
        detachListener()
        stickyView = null
        stickyHolder = null
    }

    /**
     * With headers [0, 5, 12], a first visible header 5 lying at y 10 returns 0; otherwise the
     * last header at or before the position, e.g. 7 gives 5, and a position before 0 gives
     * NONE_POSITION. A non-header position has index -1 and skips the first branch.
     */
    private fun findPreviousHeader(stickyHeaderPosition: Int, currentHeaderView: View?): Int {
        if (isBelowTopEdge(currentHeaderView)) {
            val currentHeaderIndex = headerPositions.indexOf(stickyHeaderPosition)
            if (currentHeaderIndex > 0) {
                return headerPositions[currentHeaderIndex - 1]
            }
        }
        var previousHeader = NONE_POSITION
        for (headerPosition in headerPositions) {
            if (headerPosition <= stickyHeaderPosition) {
                previousHeader = headerPosition
            } else {
                break
            }
        }
        return previousHeader
    }

    /**
     * Bottom padding is not counted.
     */
    private fun hasPadding(): Boolean {
        return (recyclerView.paddingLeft > 0 || recyclerView.paddingRight > 0
                || recyclerView.paddingTop > 0)
    }

    private fun applyPaddingMargins(params: ViewGroup.MarginLayoutParams) {
        // Only horizontal padding becomes margin; top padding is not applied.
        params.setMargins(recyclerView.paddingLeft, 0, recyclerView.paddingRight, 0)
    }

    private fun findParentGroup(): ViewGroup { return recyclerView.parent as ViewGroup }

    /**
     * A missing view counts as translation 0, so it is not translated up.
     */
    private fun isTranslatedUp(): Boolean = stickyView?.translationY ?: 0f<0

    private fun resetTranslation() {
        stickyView?.translationY = 0f
    }

    private fun offsetHeader(by: Int) {
        stickyView?.let{ it.translationY = it.translationY+by }
    }

    private fun syncVisibility() {
        stickyView?.visibility = recyclerView.visibility
    }

    private fun isBelowTopEdge(headerView: View?): Boolean {
        return headerView?.let{ it.y > 0f } ?: false
    }

    private fun isBelowTop(headerView: View?): Boolean {
        return headerView?.let{ it.y > 0f } ?: false
    }

    private fun isOverlapping(nextHeaderView: View): Boolean {
        return stickyView?.let{ nextHeaderView.y < it.height } ?: false
    }

    companion object {
        /**
         * Marks that no header is pinned; findPreviousHeader also returns it when no header
         * precedes the position.
         */
        const val NONE_POSITION = -1

    }
}
