package football.livescore.stream.presentation.view.custom.stickyheader

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager that pins the header of the section at the top of the list over
 * the list (StickyHeaderController), the next header pushing it up. The RecyclerView needs a
 * ViewGroup parent, where the pinned copy is added.
 */
class StickyHeaderLayoutManager(context: Context?, private val headerProvider: StickyHeaderProvider) :
    LinearLayoutManager(context) {

    /** Told when a header is pinned (shown) or unpinned (hidden), with its view and adapter position. */
    interface HeaderListener {
        fun onHeaderShown(view: View?, position: Int)
        fun onHeaderHidden(view: View?, position: Int)
    }

    private val headerPositions = mutableListOf<Int>()
    private var controller: StickyHeaderController? = null
    private var viewFactory: HeaderViewFactory? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        viewFactory = HeaderViewFactory(view)
        controller = StickyHeaderController(view).apply { setHeaderPositions(headerPositions) }
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        controller?.detachListener()
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        headerPositions.clear()
        headerProvider.getHeaders().forEachIndexed { position, item ->
            if (item is StickyHeaderMarker) headerPositions.add(position)
        }
        controller?.run {
            setHeaderPositions(headerPositions)
            reset()
        }
        updateHeader()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (scrolled != 0) updateHeader()
        return scrolled
    }

    override fun removeAndRecycleAllViews(recycler: RecyclerView.Recycler) {
        super.removeAndRecycleAllViews(recycler)
        controller?.clear()
    }

    // At the very top (first row fully shown) no header is pinned.
    private fun updateHeader() {
        val controller = controller ?: return
        val factory = viewFactory ?: return
        val visibleHeaders = LinkedHashMap<Int, View>()
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val position = getPosition(child)
            if (position in headerPositions) visibleHeaders[position] = child
        }
        controller.updateForScroll(findFirstVisibleItemPosition(), visibleHeaders, factory,
            findFirstCompletelyVisibleItemPosition() == 0)
    }
}
