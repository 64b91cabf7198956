/*
 * Holds one row of a player's match list and reports the item_player_match layout as its view
 * type. The row carries the match date, the home and away club names and logos, the score, a
 * nullable win flag and the player's statistics. The constructor rejects a null date, club name,
 * score or statistics, while either logo and the win flag may be null. equals and hashCode both
 * cover all eight fields, so two items built from the same values compare equal and hash the same.
 */
package app.player.matches.model;

import app.player.domain.model.PlayerStatistics;
import app.ui.list.ListItem;

import football.livescore.stream.feature_player.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerMatchItem implements ListItem {
    private final String date;
    private final String homeName;
    private final String homeLogo;
    private final String awayName;
    private final String awayLogo;
    private final String score;
    /**
     * This has three states: true and false as given, or null; the view holder shows null as a
     * draw.
     */
    private final Boolean isWinner;
    /**
     * This is never null and always takes part in equals and hashCode, so the statistics type's
     * own equality decides whether two rows match.
     */
    private final PlayerStatistics playerStat;

    public PlayerMatchItem(String date, String homeName, String homeLogo, String awayName, String awayLogo, String score, Boolean isWinner, PlayerStatistics playerStat) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(homeName, "homeName");
        Intrinsics.checkNotNullParameter(awayName, "awayName");
        Intrinsics.checkNotNullParameter(score, "score");
        Intrinsics.checkNotNullParameter(playerStat, "playerStat");
        this.date = date;
        this.homeName = homeName;
        this.homeLogo = homeLogo;
        this.awayName = awayName;
        this.awayLogo = awayLogo;
        this.score = score;
        this.isWinner = isWinner;
        this.playerStat = playerStat;
    }

    public final String getAwayLogo() {
        return this.awayLogo;
    }

    public final String getAwayName() {
        return this.awayName;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getHomeLogo() {
        return this.homeLogo;
    }

    public final String getHomeName() {
        return this.homeName;
    }

    public final PlayerStatistics getPlayerStat() {
        return this.playerStat;
    }

    public final String getScore() {
        return this.score;
    }

    @Override
    public int getViewType() {
        // The layout resource id serves as the view type number, so the adapter can inflate
        // straight from it.
        return R.layout.item_player_match;
    }

    public final Boolean isWinner() {
        return this.isWinner;
    }

    @Override
    public int hashCode() {
        // The fields are folded in declaration order, with each partial sum multiplied by 31. A
        // null logo or win flag adds 0 instead of calling hashCode, so rows without logos or
        // results still hash without throwing. For example, a null homeLogo adds 0 before awayName
        // is folded in.
        int result = ((this.date.hashCode() * 31) + this.homeName.hashCode()) * 31;
        String homeLogo = this.homeLogo;
        int homeLogoHash;
        int awayLogoHash;
        int winnerHash = 0;
        if (homeLogo == null) {
            homeLogoHash = 0;
        } else {
            homeLogoHash = homeLogo.hashCode();
        }
        int withAwayName = (((result + homeLogoHash) * 31) + this.awayName.hashCode()) * 31;
        String awayLogo = this.awayLogo;
        if (awayLogo == null) {
            awayLogoHash = 0;
        } else {
            awayLogoHash = awayLogo.hashCode();
        }
        int withScore = ((withAwayName + awayLogoHash) * 31) + this.score.hashCode();
        Boolean winner = this.isWinner;
        if (winner != null) {
            winnerHash = winner.hashCode();
        }
        return (((withScore * 31) + winnerHash) * 31) + this.playerStat.hashCode();
    }

    @Override
    public String toString() {
        return "PlayerMatchesItemModel(date=" + this.date + ", homeName=" + this.homeName + ", homeLogo=" + this.homeLogo + ", awayName=" + this.awayName + ", awayLogo=" + this.awayLogo + ", score=" + this.score + ", isWinner=" + this.isWinner + ", playerStat=" + this.playerStat + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerMatchItem)) {
            return false;
        }
        PlayerMatchItem playerMatchItem = (PlayerMatchItem) other;
        // Intrinsics.areEqual treats two nulls as equal, so two rows that both lack a logo or a
        // result can still match.
        if (!Intrinsics.areEqual(this.date, playerMatchItem.date) || !Intrinsics.areEqual(this.homeName, playerMatchItem.homeName) || !Intrinsics.areEqual(this.homeLogo, playerMatchItem.homeLogo) || !Intrinsics.areEqual(this.awayName, playerMatchItem.awayName) || !Intrinsics.areEqual(this.awayLogo, playerMatchItem.awayLogo) || !Intrinsics.areEqual(this.score, playerMatchItem.score) || !Intrinsics.areEqual(this.isWinner, playerMatchItem.isWinner) || !Intrinsics.areEqual(this.playerStat, playerMatchItem.playerStat)) {
            return false;
        }
        return true;
    }
}
