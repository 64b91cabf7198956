/*
 * Marks the title row of the transfers list and is rendered with item_player_transfer_title. It
 * carries only an optional dummy string. Items made with the no-argument constructor have a null
 * dummy, so they all compare equal and hash to 0.
 */
package app.player.transfers.model;

import app.ui.list.ListItem;

import football.livescore.stream.feature_player.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransferTitleItem implements ListItem {
    private final String dummy;

    public TransferTitleItem() {
        // Mask 1 makes the marker constructor replace the argument with null.
        this(null, 1, null);
    }

    public TransferTitleItem(String dummy) {
        this.dummy = dummy;
    }

    @Override
    public int getViewType() {
        return R.layout.item_player_transfer_title;
    }

    @Override
    public int hashCode() {
        String str = this.dummy;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "TransfersTitleModel(dummy=" + ((Object) this.dummy) + ')';
    }

    public TransferTitleItem(String dummy, int mask, DefaultConstructorMarker marker) {
        // If bit 0 of mask is set, dummy counts as omitted and becomes null. With mask 0, the
        // given value is kept.
        this((mask & 1) != 0 ? null : dummy);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two items match only when their dummy values match, with two nulls counting as equal.
        if (!(other instanceof TransferTitleItem) || !Intrinsics.areEqual(this.dummy, ((TransferTitleItem) other).dummy)) {
            return false;
        }
        return true;
    }
}
