/*
 * List item for the teams table header layout, carrying one optional string named dummy that only
 * affects equality, hashing and toString.
 */
package football.livescore.stream.featured.model;

import football.livescore.stream.R;

import app.ui.list.ListItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppTableTeamsHeaderModel implements ListItem {

    private final String dummy;

    public AppTableTeamsHeaderModel(String dummy) {
        this.dummy = dummy;
    }

    // Default-arguments constructor: set bits of mask mark omitted arguments
    public AppTableTeamsHeaderModel(String dummy, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the passed string with null; the no-argument constructor sends mask 1, so
        // its dummy is null.
        this((mask & 1) != 0 ? null : dummy);
    }

    public AppTableTeamsHeaderModel() {
        this(null, 1, null);
    }

    @Override
    public int getViewType() {
        return R.layout.app_item_table_teams_header;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppTableTeamsHeaderModel)) return false;

        final AppTableTeamsHeaderModel other = (AppTableTeamsHeaderModel) o;
        if (!Intrinsics.areEqual(dummy, other.dummy)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // With a null dummy the hash is 0, so all items made by the no-argument constructor are
        // equal and hash to 0.
        return dummy == null ? 0 : dummy.hashCode();
    }

    @Override
    public String toString() {
        return "AppTableTeamsHeaderModel(dummy=" + dummy + ")";
    }
}
