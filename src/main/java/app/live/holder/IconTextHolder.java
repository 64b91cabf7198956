/*
 * Binds a match-info row. It shows an optional icon, a title taken from a string resource and a
 * plain value text, with each child view found by id inside the row's root view on every bind.
 */
package app.live.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.list.ListItemViewHolder;
import football.livescore.stream.ViewIds;
import app.game.summary.model.GameSummaryMatchInfoItemModel;

import football.livescore.stream.util.ImageViewsKt;

public final class IconTextHolder extends ListItemViewHolder<GameSummaryMatchInfoItemModel> {

    public static final Companion Companion = new Companion();
    private final View rootView;

    @Override
    public void bind(GameSummaryMatchInfoItemModel gameSummaryMatchInfoItemModel) {
        // When the model has no icon id, the ImageView is left untouched.
        Number iconResId = gameSummaryMatchInfoItemModel.getIconResId();
        if (iconResId != null) {
            int intValue = iconResId.intValue();
            ImageView imageView = (ImageView) getRootView().findViewById(ViewIds.ivIcon);
            // Loads the drawable resource through the no-cache helper, unlike the event rows,
            // which use loadResource.
            ImageViewsKt.loadResourceNoCache(imageView, intValue);
        }
        ((TextView) rootView.findViewById(ViewIds.tvTitle)).setText(rootView.getContext().getString(gameSummaryMatchInfoItemModel.getTitleResId()));
        ((TextView) rootView.findViewById(ViewIds.tvValue)).setText(gameSummaryMatchInfoItemModel.getValue());
    }

    public IconTextHolder(View view) {
        super(view);
        // The root view is kept so that bind can look up child views on each call; the lookups are
        // not cached.
        this.rootView = view;
    }

    public final View getRootView() {
        return this.rootView;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
