/*
 * Immutable list item holding a non-null title for the slim centered title layout; equality,
 * hashing and toString depend on the title alone.
 */
package football.livescore.stream.featured.model;

import football.livescore.stream.R;

import app.ui.list.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class AppSlimCenteredTitleModel implements ListItem {

    private final String title;

    public AppSlimCenteredTitleModel(String title) {
        // Rejecting null here lets hashCode return title.hashCode() directly; a null title throws
        // before any field is set.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int getViewType() {
        return R.layout.app_item_slim_centered_title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppSlimCenteredTitleModel)) return false;

        final AppSlimCenteredTitleModel other = (AppSlimCenteredTitleModel) o;
        if (!Intrinsics.areEqual(title, other.title)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Equal titles give equal hashes, as equals requires.
        return title.hashCode();
    }

    @Override
    public String toString() {
        return "AppSlimCenteredTitleModel(title=" + title + ")";
    }
}
