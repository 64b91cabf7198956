/*
 * Checks the pinned header of StickyHeaderLayoutManager on a real RecyclerView inside a
 * Robolectric activity. The list holds two sections, A and B, each a header model followed by 30
 * row models, and getHeaders hands over the whole item list. A pinned header appears as a second
 * child of the FrameLayout that holds the list, so the test reads it there. Nothing is pinned at
 * the top. A is pinned after scrolling into section A, and B after jumping to position 40 and
 * scrolling. Nothing is pinned again back at position 0.
 */
package football.livescore.stream.presentation.view.custom.stickyheader

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListItem
import app.ui.list.ListItemViewHolder
import football.livescore.stream.ViewIds
import football.livescore.stream.featured.model.AppSimpleTextModel
import football.livescore.stream.featured.model.AppSlimCenteredTitleModel
import football.livescore.stream.featured.viewholder.HeaderTextViewHolder
import football.livescore.stream.featured.viewholder.SubtitleViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StickyHeaderLayoutManagerTest {

    // Two sections, each a header row (a StickyHeaderMarker) over 30 plain rows.
    private val items: List<ListItem> = listOf("A", "B").flatMap { section ->
        listOf(AppSimpleTextModel(section)) + (1..30).map { AppSlimCenteredTitleModel("$section$it") }
    }

    /**
     * Each item's viewType serves as the layout resource to inflate. The holder class is chosen
     * from the first item that has that view type.
     */
    private inner class Adapter : RecyclerView.Adapter<ListItemViewHolder<ListItem>>(), StickyHeaderProvider {
        override fun getHeaders() = items
        override fun getItemCount() = items.size
        override fun getItemViewType(position: Int) = items[position].viewType
        @Suppress("UNCHECKED_CAST")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder<ListItem> {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            // Section headers (AppSimpleTextModel) get HeaderTextViewHolder and other rows get
            // SubtitleViewHolder. The unchecked cast lets both bind any ListItem.
            return (if (items.first { it.viewType == viewType } is AppSimpleTextModel) HeaderTextViewHolder(view)
            else SubtitleViewHolder(view)) as ListItemViewHolder<ListItem>
        }
        override fun onBindViewHolder(holder: ListItemViewHolder<ListItem>, position: Int) = holder.bind(items[position])
    }

    @Test
    fun pinsTheSectionHeaderWhileItsRowsScrollAndDropsItAtTheTop() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val list = RecyclerView(activity)
        // -1 is MATCH_PARENT, so the list fills the parent and has a real height to scroll in.
        parent.addView(list, FrameLayout.LayoutParams(-1, -1))
        activity.setContentView(parent, ViewGroup.LayoutParams(-1, -1))
        list.adapter = Adapter()
        list.layoutManager = StickyHeaderLayoutManager(activity, list.adapter as StickyHeaderProvider)
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // The list is child 0. Any second child is taken as the pinned header and read through its
        // tvText view.
        val pinned = { if (parent.childCount == 1) null else parent.getChildAt(1).findViewById<TextView>(ViewIds.tvText).text.toString() }
        idle()
        assertEquals(null, pinned())

        list.scrollBy(0, 300); idle()
        assertEquals("A", pinned())

        // Position 40 is row B9: header A is at 0, A1 to A30 are at 1 to 30, and header B is at
        // 31. So once the list scrolls further, section B is current.
        list.scrollToPosition(40); idle()
        list.scrollBy(0, 10); idle()
        assertEquals("B", pinned())

        // Back at the top, the first header sits in its own place, so nothing is pinned.
        list.scrollToPosition(0); idle()
        assertEquals(null, pinned())
    }
}
