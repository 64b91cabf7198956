/*
 * Binds one competition row: country text, name, a flag looked up by country, and the live and
 * total counts, each count hidden when it has nothing to show.
 */
package app.scores.feature.competition.presentation.competitionlist.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import football.livescore.stream.ViewIds;
import app.scores.feature.competition.presentation.competitionlist.adapter.model.CompetitionItemModel;

import app.ui.list.ListItemViewHolder;

import football.livescore.stream.util.ImageViewsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitionItemViewHolder extends ListItemViewHolder<CompetitionItemModel> {
    public static final Factory factory = new Factory(null);

    private final View itemView;

    public CompetitionItemViewHolder(View view) {
        super(view);
        this.itemView = view;
    }

    @Override
    public void bind(CompetitionItemModel item) {
        ((TextView) this.itemView.findViewById(ViewIds.tvCountry)).setText(item.getCountry());
        // The name is shown with a leading ": ", so a name "Premier" is set as ": Premier".
        String competitionWithCountryName = Intrinsics.stringPlus(": ", item.getCompetitionName());
        ((TextView) this.itemView.findViewById(ViewIds.tvName)).setText(competitionWithCountryName);
        ImageView imageView = (ImageView) this.itemView.findViewById(ViewIds.ivFlag);
        // The flag image is loaded from the country name.
        ImageViewsKt.loadFlag(imageView, item.getCountry());
        // Both counts set visibility on every branch because a recycled row keeps the visibility
        // left by its previous item.
        CharSequence liveGames = item.getLiveGames();
        // The live count is hidden for null, empty or "0", so "0" never shows; any other text,
        // such as "3", is set and made visible.
        if (!(liveGames == null || liveGames.length() == 0) && !Intrinsics.areEqual(item.getLiveGames(), "0")) {
            ((TextView) this.itemView.findViewById(ViewIds.tvLiveGames)).setText(item.getLiveGames());
            ((TextView) this.itemView.findViewById(ViewIds.tvLiveGames)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) this.itemView.findViewById(ViewIds.tvLiveGames)).setVisibility(View.GONE);
        }
        CharSequence totalGames = item.getTotalGames();
        // The total count is hidden only for null or empty; unlike the live count, "0" is shown.
        // The early return skips the visible branch.
        if (totalGames == null || totalGames.length() == 0) {
            ((TextView) this.itemView.findViewById(ViewIds.tvTotalGames)).setVisibility(View.GONE);
            return;
        }
        ((TextView) this.itemView.findViewById(ViewIds.tvTotalGames)).setText(item.getTotalGames());
        ((TextView) this.itemView.findViewById(ViewIds.tvTotalGames)).setVisibility(View.VISIBLE);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
