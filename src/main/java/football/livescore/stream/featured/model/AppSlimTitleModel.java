/*
 * Immutable list item holding a required title and a featured flag that defaults to false, drawn
 * with the slim title layout and typed as a StickyHeaderMarker. Both fields decide equality and
 * hashing.
 */
package football.livescore.stream.featured.model;

import football.livescore.stream.R;

import app.ui.list.ListItem;
import football.livescore.stream.presentation.view.custom.stickyheader.StickyHeaderMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppSlimTitleModel implements ListItem, StickyHeaderMarker {

    private final String title;
    private final boolean isFeatured;

    public AppSlimTitleModel(String title, boolean isFeatured) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.isFeatured = isFeatured;
    }

    /** The Kotlin callers' form: not featured. */
    public AppSlimTitleModel(String title) {
        this(title, false);
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isFeatured() {
        return isFeatured;
    }

    // Default-arguments constructor: set bits of mask mark omitted arguments
    public AppSlimTitleModel(String title, boolean isFeatured, int mask, DefaultConstructorMarker marker) {
        // Bit 2 marks the flag as omitted: mask 2 with isFeatured true still builds an item with
        // isFeatured false, while mask 0 keeps the value passed.
        this(title, (mask & 2) != 0 ? false : isFeatured);
    }

    @Override
    public int getViewType() {
        return R.layout.app_item_slim_title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppSlimTitleModel)) return false;

        final AppSlimTitleModel other = (AppSlimTitleModel) o;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (isFeatured != other.isFeatured) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode() * 31;
        int temp = isFeatured ? 1 : 0;
        // A true flag adds 1 to title.hashCode() * 31 and a false one adds 0, so the two variants
        // of the same title hash one apart.
        return result + (temp != 0 ? 1 : temp);
    }

    @Override
    public String toString() {
        return "AppSlimTitleModel(title=" + title + ", isFeatured=" + isFeatured + ")";
    }
}
