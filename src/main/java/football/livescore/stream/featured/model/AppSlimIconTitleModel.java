/*
 * List item made of four integer ids and an arrow flag, drawn with one fixed slim layout. No
 * validation is done, so any int, 0 included, is accepted for each id. All five values decide
 * equality and hashing.
 */
package football.livescore.stream.featured.model;

import football.livescore.stream.R;

import app.ui.list.ListItem;

public final class AppSlimIconTitleModel implements ListItem {

    private final int iconResId;
    private final int titleResId;
    private final int backgroundColorId;
    private final int viewTintColorId;
    private boolean withNextArrow;

    /**
     * Values are stored unchecked, and this class never resolves them itself.
     */
    public AppSlimIconTitleModel(int iconResId, int titleResId, int backgroundColorId, int viewTintColorId, boolean withNextArrow) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.backgroundColorId = backgroundColorId;
        this.viewTintColorId = viewTintColorId;
        this.withNextArrow = withNextArrow;
    }

    public final int getBackgroundColorId() {
        return backgroundColorId;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    public final int getViewTintColorId() {
        return viewTintColorId;
    }

    public final boolean isWithNextArrow() {
        return withNextArrow;
    }

    @Override
    public int getViewType() {
        return R.layout.app_item_slim_icon_title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppSlimIconTitleModel)) return false;

        final AppSlimIconTitleModel other = (AppSlimIconTitleModel) o;
        // Each id is compared by value, so items that differ in any single id, such as only the
        // tint id, are unequal.
        if (iconResId != other.iconResId) return false;
        if (titleResId != other.titleResId) return false;
        if (backgroundColorId != other.backgroundColorId) return false;
        if (viewTintColorId != other.viewTintColorId) return false;
        if (withNextArrow != other.withNextArrow) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: ids 1, 2, 3 and 4 give ((((1*31+2)*31+3)*31+4)*31) = 986110. A true
        // withNextArrow adds 1 for 986111, while false leaves 986110.
        int result = ((((iconResId * 31 + titleResId) * 31 + backgroundColorId) * 31 + viewTintColorId) * 31);
        int temp = withNextArrow ? 1 : 0;
        return result + (temp != 0 ? 1 : temp);
    }

    @Override
    public String toString() {
        return "AppSlimIconTitleModel(iconResId=" + iconResId + ", titleResId=" + titleResId + ", backgroundColorId=" + backgroundColorId + ", viewTintColorId=" + viewTintColorId + ", withNextArrow=" + withNextArrow + ")";
    }
}
