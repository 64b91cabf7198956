/*
 * Builds a row of filter chips for a list item: each bind empties the container and inflates one
 * view per filter, marking the one at selectedIndex as selected. A tap moves the selection and
 * passes the filter to the item's listener. selectedIndex lives in the holder, so it carries over
 * when the holder is rebound.
 */
package football.livescore.stream.featured.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.extensions.getLayoutInflater
import app.ui.extensions.visibleOrGone
import app.ui.list.ListItemViewHolder
import football.livescore.stream.R
import football.livescore.stream.ViewIds
import football.livescore.stream.featured.model.AppFilterRowModel
import football.livescore.stream.util.dpToPx

class FiltersHolder(val view: View) : ListItemViewHolder<AppFilterRowModel>(view) {

    /**
     * Position of the selected chip. It starts at the first chip, and bind never resets it.
     */
    private var selectedIndex = 0

    override fun bind(item: AppFilterRowModel) {
        view.findViewById<LinearLayout>(ViewIds.llFilters).removeAllViews()
        for (filter in item.filters) {
            val context = view.context
            // Without an inflater, bind stops here: chips already added stay, and the rest are
            // skipped.
            val filterView = context.getLayoutInflater()?.inflate(R.layout.app_filter_view, null)
                ?: return
            filterView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 8.dpToPx, 0)
            }
            filterView.findViewById<TextView>(ViewIds.tvTitle).text = context.getString(filter.titleRes)

            // The click listener reads this position back. When filters are equal, indexOf gives
            // each of them the first match's position.
            filterView.tag = item.filters.indexOf(filter)
            if (filterView.tag == selectedIndex) {
                filterView.isSelected = true
            }

            filterView.setOnClickListener inner@{
                // Filters marked as "soon" cannot be selected
                if (filter.titleRes in item.soon) {
                    return@inner
                }
                // getChildAt yields null past the last child, so the safe call skips clearing in
                // that case.
                view.findViewById<LinearLayout>(ViewIds.llFilters).getChildAt(selectedIndex)?.isSelected = false
                selectedIndex = it.tag as Int
                it.isSelected = true
                item.listener.invoke(filter)
            }
            filterView.findViewById<TextView>(ViewIds.tvSoon).visibleOrGone = filter.titleRes in item.soon

            view.findViewById<LinearLayout>(ViewIds.llFilters).addView(filterView)
        }
    }

    companion object
}
