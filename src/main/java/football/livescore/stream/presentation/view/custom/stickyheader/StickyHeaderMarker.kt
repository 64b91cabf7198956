package football.livescore.stream.presentation.view.custom.stickyheader

/** Marks a list model whose row sticks to the top of the list (StickyHeaderLayoutManager) while its section scrolls. */
interface StickyHeaderMarker
