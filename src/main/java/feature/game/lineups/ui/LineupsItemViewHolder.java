/*
 * Shows a LineupsItemModel's home and away players in one row: each side's name goes into its own
 * text view, and its country flag is loaded with loadCircleImage using the grey color read once in
 * the constructor. Tapping a name passes that player's id to the PlayerClickListener given at
 * construction, but only when both the player and its id are non-null. Views are looked up by id
 * on every bind, so a recycled holder can be bound again with another item.
 */
package feature.game.lineups.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import football.livescore.stream.ViewIds;

import app.domain.model.PlayerBriefDomainModel;

import feature.game.lineups.model.LineupsItemModel;

import app.ui.list.ListItemViewHolder;

import football.livescore.stream.R;

import football.livescore.stream.util.ImageViewsKt;

/**
 * A view holder that shows details of lineups item - a pair of players.
 *
 * @param rootView - the view to show
 */
public final class LineupsItemViewHolder extends ListItemViewHolder<LineupsItemModel> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    private final View rootView;
    private final PlayerClickListener listener;
    /**
     * Resolved once from the view's context so that every bind reuses the same color instead of
     * looking up the resource again.
     */
    private final int greyColor;

    /**
     * A click listener for a player item
     */
    public interface PlayerClickListener {
        /**
         * Called when a player is clicked.
         *
         * @param playerId - the player id
         */
        void onPlayerClick(int playerId);
    }

    /**
     * Ctor.
     *
     * @param view             - the view to show
     * @param listener         - a click listener for a player item
     */
    public LineupsItemViewHolder(View view, PlayerClickListener listener) {
        super(view);
        this.rootView = view;
        this.listener = listener;
        greyColor = ContextCompat.getColor(view.getContext(), R.color.greyscale_100);
    }

    @Override
    public void bind(LineupsItemModel item) {
        PlayerBriefDomainModel homePlayer = item.getHomePlayer();
        // A missing player and a missing name both give an empty string, so a recycled row never
        // keeps the previous player's name.
        String homeName = homePlayer == null ? null : homePlayer.getName();
        ((TextView) rootView.findViewById(ViewIds.tvHomePlayerName)).setText(
                homeName == null ? "" : homeName
        );
        // The flag argument is null when the home player is missing; the 0.8F and greyColor values
        // are passed to loadCircleImage unchanged.
        ImageViewsKt.loadCircleImage(
                (ImageView) rootView.findViewById(ViewIds.ivHomePlayerFlag),
                item.getHomePlayer() == null ? null : item.getHomePlayer().getCountryFlag(),
                0.8F,
                greyColor
        );

        PlayerBriefDomainModel awayPlayer = item.getAwayPlayer();
        String awayName = awayPlayer == null ? null : awayPlayer.getName();
        ((TextView) rootView.findViewById(ViewIds.tvAwayPlayerName)).setText(
                awayName == null ? "" : awayName
        );
        ImageViewsKt.loadCircleImage(
                (ImageView) rootView.findViewById(ViewIds.ivAwayPlayerFlag),
                item.getAwayPlayer() == null ? null : item.getAwayPlayer().getCountryFlag(),
                0.8F,
                greyColor
        );

        // Set click listener of home player
        rootView.findViewById(ViewIds.tvHomePlayerName).setOnClickListener(view -> {
            // The player is read from the item when the click happens; a side with no player or no
            // id ignores the click, so an empty half of the row does nothing.
            var player = item.getHomePlayer();
            if (player != null) {
                var playerId = player.getId();
                if (playerId != null) {
                    // Converted with intValue() because onPlayerClick takes a primitive int.
                    getListener().onPlayerClick(playerId.intValue());
                }
            }
        });

        // Set click listener of away player
        rootView.findViewById(ViewIds.tvAwayPlayerName).setOnClickListener(view -> {
            var player = item.getAwayPlayer();
            if (player != null) {
                var playerId = player.getId();
                if (playerId != null) {
                    getListener().onPlayerClick(playerId.intValue());
                }
            }
        });
    }

    public final PlayerClickListener getListener() {
        return listener;
    }
}
