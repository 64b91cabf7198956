/*
 * Row holder for TransferTitleItem entries that stores its row view and passes it to
 * ListItemViewHolder; its bind leaves the row's views unchanged for any item, null included.
 */
package app.scores.feature.matches.presentation.holder;

import android.view.View;

import app.player.transfers.model.TransferTitleItem;
import app.ui.list.ListItemViewHolder;

public final class PlaceholderViewHolder extends ListItemViewHolder<TransferTitleItem> {
    public static final Companion Companion = new Companion();
    private final View view;

    public PlaceholderViewHolder(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void bind(TransferTitleItem item) {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
