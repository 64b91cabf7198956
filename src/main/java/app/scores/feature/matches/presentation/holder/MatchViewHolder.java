/*
 * Binds a TransferItem into one list row. bind looks up each child view by id on every call. It
 * writes the season, the two club names and the transfer type as text, and loads both club logos
 * through loadClubPlaceholder. The view kept in the field is the same one passed to the
 * ListItemViewHolder constructor, and Companion holds nothing beyond a private constructor.
 */
package app.scores.feature.matches.presentation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.player.transfers.model.TransferItem;
import football.livescore.stream.ViewIds;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.util.ImageViewsKt;

public final class MatchViewHolder extends ListItemViewHolder<TransferItem> {
    public static final Companion Companion = new Companion();
    private final View view;

    public MatchViewHolder(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void bind(TransferItem item) {
        ((TextView) view.findViewById(ViewIds.tvSeason)).setText(item.getSeason());
        ((TextView) view.findViewById(ViewIds.tvFromName)).setText(item.getFromName());
        ((TextView) view.findViewById(ViewIds.tvToName)).setText(item.getToName());
        // The from and to logos follow the same steps: find the ImageView, then pass it to
        // loadClubPlaceholder along with the item's matching logo value.
        ImageView ivFromLogo = (ImageView) view.findViewById(ViewIds.ivFromLogo);
        ImageViewsKt.loadClubPlaceholder(ivFromLogo, item.getFromLogo());
        ImageView ivToLogo = (ImageView) view.findViewById(ViewIds.ivToLogo);
        ImageViewsKt.loadClubPlaceholder(ivToLogo, item.getToLogo());
        ((TextView) view.findViewById(ViewIds.tvTransferType)).setText(item.getTransferType());
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
