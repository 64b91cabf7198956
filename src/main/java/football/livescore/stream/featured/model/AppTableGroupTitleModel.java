/*
 * Immutable list item holding a required title, drawn with the table group title layout and typed
 * as a StickyHeaderMarker.
 */
package football.livescore.stream.featured.model;

import football.livescore.stream.R;

import app.ui.list.ListItem;
import football.livescore.stream.presentation.view.custom.stickyheader.StickyHeaderMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppTableGroupTitleModel implements ListItem, StickyHeaderMarker {

    private final String title;

    public AppTableGroupTitleModel(String title) {
        // A null title throws here, which keeps hashCode and equals free of null handling.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int getViewType() {
        return R.layout.app_item_table_group_title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppTableGroupTitleModel)) return false;

        final AppTableGroupTitleModel other = (AppTableGroupTitleModel) o;
        if (!Intrinsics.areEqual(title, other.title)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares the title alone, so equal titles always hash
        // alike.
        return title.hashCode();
    }

    @Override
    public String toString() {
        return "AppTableGroupTitleModel(title=" + title + ")";
    }
}
