/*
 * Value model for the title row of the career statistics list; it holds only an optional string
 * that nothing here displays.
 */
package player.career.model;

import football.livescore.stream.feature_player.R;

import app.ui.list.ListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CareerStatsTitleModel implements ListItem {

    private final String dummy;

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CareerStatsTitleModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.dummy, ((CareerStatsTitleModel) obj).dummy);
    }

    public int hashCode() {
        String str = this.dummy;
        // A null dummy hashes to 0, which agrees with equals treating two nulls as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @NotNull
    public String toString() {
        return "CareerStatsTitleModel(dummy=" + this.dummy + ')';
    }

    public CareerStatsTitleModel(@Nullable String dummy) {
        this.dummy = dummy;
    }

    public CareerStatsTitleModel() {
        this(null, 1, null);
    }

    /**
     * Bit 0 of the mask chooses the default: ("x", 0, null) keeps "x", while ("x", 1, null) stores
     * null, as the no-argument constructor does.
     */
    public CareerStatsTitleModel(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    @Override
    public int getViewType() {
        return R.layout.item_player_career_stats_title;
    }
}
