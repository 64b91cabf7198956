package football.livescore.stream.presentation.view.custom.stickyheader

import app.ui.list.ListItem

/** The adapter side of StickyHeaderLayoutManager: the list's items, in adapter order; the StickyHeaderMarker ones are headers. */
interface StickyHeaderProvider {
    fun getHeaders(): List<ListItem>
}
