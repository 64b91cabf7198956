/*
 * Holds one row of a player's transfer history and is shown through the item_player_transfer
 * layout. The row carries the season, the source and destination club names and logos, and the
 * transfer type. The constructor checks that season, both names and the type are non-null, while
 * either logo may be null. equals and hashCode cover all six fields, so two transfers with
 * identical values compare equal.
 */
package app.player.transfers.model;

import app.ui.list.ListItem;

import football.livescore.stream.feature_player.R;

import kotlin.jvm.internal.Intrinsics;

public final class TransferItem implements ListItem {
    private final String season;
    private final String fromName;
    private final String fromLogo;
    private final String toName;
    private final String toLogo;
    private final String transferType;

    public TransferItem(String season, String fromName, String fromLogo, String toName, String toLogo, String transferType) {
        Intrinsics.checkNotNullParameter(season, "season");
        Intrinsics.checkNotNullParameter(fromName, "fromName");
        Intrinsics.checkNotNullParameter(toName, "toName");
        Intrinsics.checkNotNullParameter(transferType, "transferType");
        this.season = season;
        this.fromName = fromName;
        this.fromLogo = fromLogo;
        this.toName = toName;
        this.toLogo = toLogo;
        this.transferType = transferType;
    }

    public final String getFromLogo() {
        return this.fromLogo;
    }

    public final String getFromName() {
        return this.fromName;
    }

    public final String getSeason() {
        return this.season;
    }

    public final String getToLogo() {
        return this.toLogo;
    }

    public final String getToName() {
        return this.toName;
    }

    public final String getTransferType() {
        return this.transferType;
    }

    @Override
    public int getViewType() {
        // PlayerItemsAdapter maps this id to MatchViewHolder.
        return R.layout.item_player_transfer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferItem)) {
            return false;
        }
        TransferItem transferItem = (TransferItem) other;
        // Intrinsics.areEqual treats two nulls as equal, so two transfers without logos can match.
        if (!Intrinsics.areEqual(this.season, transferItem.season) || !Intrinsics.areEqual(this.fromName, transferItem.fromName) || !Intrinsics.areEqual(this.fromLogo, transferItem.fromLogo) || !Intrinsics.areEqual(this.toName, transferItem.toName) || !Intrinsics.areEqual(this.toLogo, transferItem.toLogo) || !Intrinsics.areEqual(this.transferType, transferItem.transferType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in declaration order with a multiplier of 31, and a null logo adds
        // 0. For example, a null toLogo adds 0 before the last multiplication and before
        // transferType is added.
        int result = ((this.season.hashCode() * 31) + this.fromName.hashCode()) * 31;
        String fromLogo = this.fromLogo;
        int fromLogoHash;
        int toLogoHash = 0;
        if (fromLogo == null) {
            fromLogoHash = 0;
        } else {
            fromLogoHash = fromLogo.hashCode();
        }
        int withToName = ((result + fromLogoHash) * 31) + this.toName.hashCode();
        String toLogo = this.toLogo;
        if (toLogo != null) {
            toLogoHash = toLogo.hashCode();
        }
        return (((withToName * 31) + toLogoHash) * 31) + this.transferType.hashCode();
    }

    @Override
    public String toString() {
        // The label differs from the class name, so logs show TransfersItemModel.
        return "TransfersItemModel(season=" + this.season + ", fromName=" + this.fromName + ", fromLogo=" + this.fromLogo + ", toName=" + this.toName + ", toLogo=" + this.toLogo + ", transferType=" + this.transferType + ')';
    }
}
