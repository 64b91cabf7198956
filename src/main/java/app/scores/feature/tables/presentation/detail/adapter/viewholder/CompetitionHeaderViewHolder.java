/*
 * Binds a CompetitionHeaderModel into the header row. The logo goes through loadNonEmptyUrl, and
 * the name and season are set as plain text.
 */
package app.scores.feature.tables.presentation.detail.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.scores.feature.tables.presentation.detail.adapter.model.CompetitionHeaderModel;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.ViewIds;
import football.livescore.stream.util.ImageViewsKt;

/**
 * The header row of a competition's table: logo, name and season.
 */
public final class CompetitionHeaderViewHolder extends ListItemViewHolder<CompetitionHeaderModel> {
    /**
     * This companion has only a private constructor and carries no members.
     */
    public static final Companion Companion = new Companion();

    public CompetitionHeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(CompetitionHeaderModel item) {
        // The views are found by ViewIds on every bind rather than cached in the holder.
        ImageViewsKt.loadNonEmptyUrl((ImageView) itemView.findViewById(ViewIds.ivLogo), item.getLogo());
        ((TextView) itemView.findViewById(ViewIds.tvName)).setText(item.getName());
        ((TextView) itemView.findViewById(ViewIds.tvSeason)).setText(item.getSeason());
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
