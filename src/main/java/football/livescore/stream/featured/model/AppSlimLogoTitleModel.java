/*
 * Immutable list item pairing an optional logo string with a required title, drawn with the slim
 * logo-title layout.
 */
package football.livescore.stream.featured.model;

import football.livescore.stream.R;

import app.ui.list.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class AppSlimLogoTitleModel implements ListItem {

    private final String logo;
    private final String title;

    public AppSlimLogoTitleModel(String logo, String title) {
        // Only the title is checked. The logo may be null, and equals, hashCode and toString all
        // handle that case.
        Intrinsics.checkNotNullParameter(title, "title");
        this.logo = logo;
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int getViewType() {
        return R.layout.app_item_slim_logo_title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppSlimLogoTitleModel)) return false;

        final AppSlimLogoTitleModel other = (AppSlimLogoTitleModel) o;
        if (!Intrinsics.areEqual(logo, other.logo)) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null logo contributes 0, so for example the item (null, "x") hashes to exactly
        // "x".hashCode().
        return ((logo == null ? 0 : logo.hashCode()) * 31 + title.hashCode());
    }

    @Override
    public String toString() {
        return "AppSlimLogoTitleModel(logo=" + logo + ", title=" + title + ")";
    }
}
