/*
 * Fills one career statistics row from a CareerStatsItemModel: season and team name as text, the
 * team logo through the club placeholder loader, and four counts as text.
 */
package player.career.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.list.ListItemViewHolder;

import football.livescore.stream.ViewIds;

import football.livescore.stream.util.ImageViewsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import player.career.model.CareerStatsItemModel;

import org.jetbrains.annotations.NotNull;

public final class CareerStatsItemViewHolder extends ListItemViewHolder<CareerStatsItemModel> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final View view;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void bind(@NotNull CareerStatsItemModel item) {
        // Every call looks each child view up by id again, so the row layout must contain all
        // seven ids, or setText or the logo check fails on a null view.
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) this.view.findViewById(ViewIds.tvSeason)).setText(item.getSeason());
        ((TextView) this.view.findViewById(ViewIds.tvTeamName)).setText(item.getTeamName());

        ImageView imageView = (ImageView) this.view.findViewById(ViewIds.ivTeamLogo);
        Intrinsics.checkNotNullExpressionValue(imageView, "view.ivTeamLogo");
        // The logo string may be null and is passed on unchanged.
        ImageViewsKt.loadClubPlaceholder(imageView, item.getTeamLogo());

        ((TextView) this.view.findViewById(ViewIds.tvMatches)).setText(String.valueOf(item.getMatches()));
        ((TextView) this.view.findViewById(ViewIds.tvGoals)).setText(String.valueOf(item.getGoals()));
        ((TextView) this.view.findViewById(ViewIds.tvRedCards)).setText(String.valueOf(item.getRedCards()));
        ((TextView) this.view.findViewById(ViewIds.tvYellowCards)).setText(String.valueOf(item.getYellowCards()));
    }

    public CareerStatsItemViewHolder(@NotNull View view) {
        super(view);
        // Kept for the lookups in bind; it is the same view handed to the superclass.
        this.view = view;
    }
}
