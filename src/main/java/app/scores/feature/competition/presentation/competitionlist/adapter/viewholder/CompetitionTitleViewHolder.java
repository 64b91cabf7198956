/*
 * Binds a title row: the heading text and the live and total counts, each count hidden when it
 * equals "0".
 */
package app.scores.feature.competition.presentation.competitionlist.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import football.livescore.stream.ViewIds;
import app.scores.feature.competition.presentation.competitionlist.adapter.model.CompetitionTitleModel;

import app.ui.list.ListItemViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitionTitleViewHolder extends ListItemViewHolder<CompetitionTitleModel> {
    public static final Factory factory = new Factory(null);

    private final View itemView;

    public CompetitionTitleViewHolder(View view) {
        super(view);
        this.itemView = view;
    }

    @Override
    public void bind(CompetitionTitleModel item) {
        ((TextView) this.itemView.findViewById(ViewIds.tvTitle)).setText(item.getTitle());
        // Only the exact text "0" hides the live count. Null or empty values take the visible
        // branch, unlike the competition row, which hides those too.
        if (Intrinsics.areEqual(item.getLiveGames(), "0")) {
            ((TextView) this.itemView.findViewById(ViewIds.tvLiveGames)).setVisibility(View.GONE);
        } else {
            ((TextView) this.itemView.findViewById(ViewIds.tvLiveGames)).setText(item.getLiveGames());
            ((TextView) this.itemView.findViewById(ViewIds.tvLiveGames)).setVisibility(View.VISIBLE);
        }
        // The total follows the same rule: "12" is set and shown, and "0" hides it. One of the two
        // branches runs on every bind, so a recycled row never keeps a stale visibility.
        if (Intrinsics.areEqual(item.getTotalGames(), "0")) {
            ((TextView) this.itemView.findViewById(ViewIds.tvTotalGames)).setVisibility(View.GONE);
        } else {
            ((TextView) this.itemView.findViewById(ViewIds.tvTotalGames)).setText(item.getTotalGames());
            ((TextView) this.itemView.findViewById(ViewIds.tvTotalGames)).setVisibility(View.VISIBLE);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
