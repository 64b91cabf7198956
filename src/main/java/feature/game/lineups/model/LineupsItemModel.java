package feature.game.lineups.model;

import app.domain.model.PlayerBriefDomainModel;

import app.ui.list.ListItem;

import football.livescore.stream.feature_game.R;

import java.util.Objects;

/**
 * Model class for displaying a lineup item: a player from each side.
 * <p>
 * If any of the {@link #homePlayer} or {@link #awayPlayer} is null, it means that there's no relevant player to show
 *
 * @property homePlayer - a player from the home team
 * @property awayPlayer - a player from the away team
 */
public final class LineupsItemModel implements ListItem {
    private final PlayerBriefDomainModel homePlayer;
    private final PlayerBriefDomainModel awayPlayer;

    /**
     * Ctor.
     *
     * @param homePlayer - a player from the home team
     * @param awayPlayer - a player from the away team
     */
    public LineupsItemModel(
            PlayerBriefDomainModel homePlayer,
            PlayerBriefDomainModel awayPlayer
    ) {
        // Either side may be null when there is no player to show on that side. Equality, hashing
        // and the view holder all accept null.
        this.homePlayer = homePlayer;
        this.awayPlayer = awayPlayer;
    }

    public final PlayerBriefDomainModel getAwayPlayer() {
        return awayPlayer;
    }

    public final PlayerBriefDomainModel getHomePlayer() {
        return homePlayer;
    }

    /**
     * The layout id doubles as the adapter view type, so it must be unique among list item models.
     */
    @Override
    public int getViewType() {
        return R.layout.item_game_lineups;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LineupsItemModel)) {
            return false;
        }
        LineupsItemModel other = (LineupsItemModel) o;
        // Objects.equals treats two null players as equal, so two empty sides compare equal.
        if (!Objects.equals(homePlayer, other.homePlayer)) {
            return false;
        }
        return Objects.equals(awayPlayer, other.awayPlayer);
    }

    @Override
    public int hashCode() {
        // Null sides hash as 0. For example, a home hash of 2 and an away hash of 5 give 2 * 31 +
        // 5 = 67.
        int result = (homePlayer == null ? 0 : homePlayer.hashCode()) * 31;
        return result + (awayPlayer == null ? 0 : awayPlayer.hashCode());
    }

    @Override
    public String toString() {
        return "LineupsItemModel(homePlayer=" + homePlayer + ", awayPlayer=" + awayPlayer + ")";
    }
}
