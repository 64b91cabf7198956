/*
 * Immutable value holding a settings row's title and icon resource ids and a nullable on/off flag.
 * Equality and hashing cover all three fields, so two models with the same ids and the same flag
 * (or both null) count as one key in sets and maps.
 */
package app.scores.feature.settings.presentation.item;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsItemModel {
    private final int iconId;
    private final Boolean isOn;
    private final int titleId;

    public SettingsItemModel(int titleId, int iconId, Boolean isOn) {
        this.titleId = titleId;
        this.iconId = iconId;
        this.isOn = isOn;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final Boolean isOn() {
        return this.isOn;
    }

    public String toString() {
        return "SettingsItemModel(titleId=" + this.titleId + ", iconId=" + this.iconId + ", isOn=" + this.isOn + ")";
    }

    public int hashCode() {
        // Example: titleId 2, iconId 3 and isOn null give (2*31+3)*31+0 = 2015; large ids wrap
        // around on int overflow without error.
        int i = (((this.titleId * 31) + this.iconId) * 31) + (this.isOn == null ? 0 : this.isOn.hashCode());
        return i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsItemModel)) {
            return false;
        }
        if (this.titleId != ((SettingsItemModel) obj).titleId) {
            return false;
        }
        if (this.iconId != ((SettingsItemModel) obj).iconId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so models whose flags are both null still
        // match.
        if (!Intrinsics.areEqual(this.isOn, ((SettingsItemModel) obj).isOn)) {
            return false;
        }
        return true;
    }
}
