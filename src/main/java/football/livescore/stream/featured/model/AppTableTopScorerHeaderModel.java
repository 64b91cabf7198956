/*
 * List item for the players table header layout, holding one optional string named dummy that
 * matters only to equality, hashing and toString.
 */
package football.livescore.stream.featured.model;

import football.livescore.stream.R;

import app.ui.list.ListItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppTableTopScorerHeaderModel implements ListItem {

    private final String dummy;

    public AppTableTopScorerHeaderModel(String dummy) {
        this.dummy = dummy;
    }

    // Default-arguments constructor: set bits of mask mark omitted arguments
    public AppTableTopScorerHeaderModel(String dummy, int mask, DefaultConstructorMarker marker) {
        // Bit 1 discards the passed string for null; the no-argument constructor sends mask 1, so
        // it ends with a null dummy.
        this((mask & 1) != 0 ? null : dummy);
    }

    public AppTableTopScorerHeaderModel() {
        this(null, 1, null);
    }

    @Override
    public int getViewType() {
        return R.layout.app_item_table_players_header;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppTableTopScorerHeaderModel)) return false;

        final AppTableTopScorerHeaderModel other = (AppTableTopScorerHeaderModel) o;
        if (!Intrinsics.areEqual(dummy, other.dummy)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null gives 0, so every item from the no-argument constructor equals every other and
        // hashes to 0.
        return dummy == null ? 0 : dummy.hashCode();
    }

    @Override
    public String toString() {
        return "AppTableTopScorerHeaderModel(dummy=" + dummy + ")";
    }
}
