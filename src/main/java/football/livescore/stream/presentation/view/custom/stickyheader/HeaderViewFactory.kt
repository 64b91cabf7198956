/*
 * Creates sticky-header ViewHolders through the RecyclerView's own adapter and keeps the last one,
 * creating a new holder only when the view type at the requested position differs from the cached
 * type. StickyHeaderController can then rebind one holder across headers of the same type.
 */
package football.livescore.stream.presentation.view.custom.stickyheader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Helper class for creating and caching header ViewHolders.
 */
class HeaderViewFactory(private val recyclerView: RecyclerView) {

    private var cachedViewType = -1
    private var cachedHolder: RecyclerView.ViewHolder? = null

    @Suppress("UNCHECKED_CAST")
    fun obtainHolder(headerPosition: Int): RecyclerView.ViewHolder? {
        // Example: positions 0 and 5 both of type 1 give the same holder on the second call; with
        // no adapter the type resets to -1 and the holder becomes null.
        val adapter = recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
        if (adapter == null || cachedViewType != adapter.getItemViewType(headerPosition)) {
            cachedViewType = adapter?.getItemViewType(headerPosition) ?: -1
            // The holder is created against the RecyclerView's parent, the group the controller
            // later adds the header view to.
            cachedHolder = adapter?.onCreateViewHolder(recyclerView.parent as ViewGroup, cachedViewType)
        }
        return cachedHolder
    }
}
