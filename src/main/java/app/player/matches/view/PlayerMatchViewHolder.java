/*
 * Fills an item_player_match row from a PlayerMatchItem. It sets the date, club names and score as
 * text, loads both club logos through the club placeholder loader, draws a statistic badge and
 * shows a coloured win, lose or draw marker. bind is the entry point, and it writes every view it
 * touches on each call. This matters because a recycled row still holds the previous item's text,
 * images and tint. The badge sizes are converted from dp once, when the class loads, and all
 * holders share them.
 */
package app.player.matches.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import football.livescore.stream.ViewIds;
import app.player.domain.model.PlayerStatistics;
import app.player.badge.PlayerBadgesKt;
import app.player.matches.model.PlayerMatchItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.R;
import football.livescore.stream.util.DimensionUtils;
import football.livescore.stream.util.ImageViewsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerMatchViewHolder extends ListItemViewHolder<PlayerMatchItem> {
    /**
     * The companion has no members; it is only a static handle.
     */
    public static final PlayerMatchViewHolderCompanion Companion = new PlayerMatchViewHolderCompanion(null);
    // Dimensions passed to the statistic badge drawable
    private static final int BADGE_WIDTH = DimensionUtils.dpToPx(24);
    private static final int BADGE_HEIGHT = DimensionUtils.dpToPx(24);
    /**
     * The radius is half of the 24 dp width and height.
     */
    private static final float BADGE_RADIUS = DimensionUtils.dpToPx(12);
    private static final float BADGE_STROKE = DimensionUtils.dpToPx(1);
    private final View view;

    public PlayerMatchViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void bind(PlayerMatchItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The context is used for the badge drawable, the result strings and the tint colours.
        Context ctx = this.view.getContext();
        ((TextView) this.view.findViewById(ViewIds.tvDate)).setText(item.getDate());
        ((TextView) this.view.findViewById(ViewIds.tvHomeName)).setText(item.getHomeName());
        ((TextView) this.view.findViewById(ViewIds.tvAwayName)).setText(item.getAwayName());
        ImageView homeLogoView = (ImageView) this.view.findViewById(ViewIds.ivHomeLogo);
        Intrinsics.checkNotNullExpressionValue(homeLogoView, "view.ivHomeLogo");
        // The logo may be null in the item, and it is passed to the loader unchanged.
        ImageViewsKt.loadClubPlaceholder(homeLogoView, item.getHomeLogo());
        ImageView awayLogoView = (ImageView) this.view.findViewById(ViewIds.ivAwayLogo);
        Intrinsics.checkNotNullExpressionValue(awayLogoView, "view.ivAwayLogo");
        ImageViewsKt.loadClubPlaceholder(awayLogoView, item.getAwayLogo());
        ((TextView) this.view.findViewById(ViewIds.tvScore)).setText(item.getScore());
        // Only the Statistic subtype sets a badge. Other subtypes clear ivStatBadge.
        if (item.getPlayerStat() instanceof PlayerStatistics.Statistic) {
            Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
            // The cast holds because of the instanceof check above, and a new drawable is built on
            // every bind.
            Drawable eventMarker = PlayerBadgesKt.createEventBadge(ctx, (PlayerStatistics.Statistic) item.getPlayerStat(), BADGE_WIDTH, BADGE_HEIGHT, BADGE_RADIUS, BADGE_STROKE);
            ((ImageView) this.view.findViewById(ViewIds.ivStatBadge)).setImageDrawable(eventMarker);
        } else {
            ((ImageView) this.view.findViewById(ViewIds.ivStatBadge)).setImageDrawable(null);
        }
        // The flag is read once, so all three branches test the same value.
        Boolean isWinner = item.isWinner();
        // The tint goes on tvResult's existing background drawable, so the layout must give that
        // view a background; otherwise getBackground returns null.
        if (Intrinsics.areEqual(isWinner, true)) {
            ((TextView) this.view.findViewById(ViewIds.tvResult)).setText(ctx.getString(R.string.symbol_win));
            ((TextView) this.view.findViewById(ViewIds.tvResult)).getBackground().setTint(ContextCompat.getColor(ctx, R.color.green_100));
        } else if (Intrinsics.areEqual(isWinner, false)) {
            ((TextView) this.view.findViewById(ViewIds.tvResult)).setText(ctx.getString(R.string.symbol_lose));
            ((TextView) this.view.findViewById(ViewIds.tvResult)).getBackground().setTint(ContextCompat.getColor(ctx, R.color.red_100));
        } else if (isWinner == null) {
            ((TextView) this.view.findViewById(ViewIds.tvResult)).setText(ctx.getString(R.string.symbol_draw));
            ((TextView) this.view.findViewById(ViewIds.tvResult)).getBackground().setTint(ContextCompat.getColor(ctx, R.color.yellow_100));
        }
    }

    /**
     * Only the static Companion field builds this class, through the marker constructor.
     */
    public static final class PlayerMatchViewHolderCompanion {
        private PlayerMatchViewHolderCompanion() {
        }

        public PlayerMatchViewHolderCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
