/*
 * Immutable list item holding a non-null text, drawn with the simple-text layout and also typed as
 * a StickyHeaderMarker.
 */
package football.livescore.stream.featured.model;

import football.livescore.stream.R;

import app.ui.list.ListItem;
import football.livescore.stream.presentation.view.custom.stickyheader.StickyHeaderMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppSimpleTextModel implements ListItem, StickyHeaderMarker {

    private final String text;

    public AppSimpleTextModel(String text) {
        // A null text fails here at construction, which lets hashCode call text.hashCode() without
        // a null check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public int getViewType() {
        return R.layout.app_item_simple_text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppSimpleTextModel)) return false;

        final AppSimpleTextModel other = (AppSimpleTextModel) o;
        // Two items are equal exactly when their texts are equal, consistent with hashCode, which
        // returns the text's own hash.
        if (!Intrinsics.areEqual(text, other.text)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "AppSimpleTextModel(text=" + text + ")";
    }
}
