/*
 * Holds one match-info row: an optional icon resource, a title string resource and an optional
 * text value. The title is stored as a resource id, so its text is looked up from resources
 * elsewhere. Equality covers all three fields, with nulls allowed.
 */
package app.game.summary.model;

import football.livescore.stream.feature_game.R;

import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class GameSummaryMatchInfoItemModel implements ListItem {
    private final Integer iconResId;
    private final int titleResId;
    private final String value;

    /**
     * Neither iconResId nor value is checked for null.
     */
    public GameSummaryMatchInfoItemModel(Integer iconResId, int titleResId, String value) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.value = value;
    }

    public final Integer getIconResId() {
        return this.iconResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int getViewType() {
        // GameAdapter maps this layout id to IconTextHolder.
        return R.layout.item_game_summary_match_info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameSummaryMatchInfoItemModel)) {
            return false;
        }
        GameSummaryMatchInfoItemModel model = (GameSummaryMatchInfoItemModel) other;
        if (!Intrinsics.areEqual(this.iconResId, model.iconResId)) {
            return false;
        }
        if (this.titleResId != model.titleResId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, model.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.iconResId;
        int i = 0;
        // A null icon counts as 0, and the trailing + 0 does not change the sum.
        int hashCode = ((((num == null ? 0 : num.hashCode()) * 31) + this.titleResId) * 31) + 0;
        String str = this.value;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "GameSummaryMatchInfoItemModel(iconResId=" + this.iconResId + ", titleResId=" + this.titleResId + ", value=" + this.value + ")";
    }
}
