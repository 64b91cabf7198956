/*
 * Immutable record of one player's appearance in a match: minutes played, a card tally, the
 * player's goals, the date, both teams' names and logos, the score, a nullable isWinner flag and
 * an updateAt value. The date and the four team strings are required and checked in the
 * constructor, while cards, isWinner and updateAt may be null. equals compares all twelve fields
 * null-safely, and hashCode folds the same fields, so the two stay consistent.
 */
package app.player.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerMatchDomainModel {
    private final int minutesPlayed;
    /**
     * May be null; equals and hashCode handle that case, and callers of getCards must too.
     */
    private final PlayerCards cards;
    private final int goals;
    private final String date;
    private final String homeName;
    private final String homeLogo;
    private final String awayName;
    private final String awayLogo;
    private final int homeGoals;
    private final int awayGoals;
    /**
     * Nullable Boolean, so getIsWinner can return null, and unboxing it without a check throws
     * NullPointerException.
     */
    private final Boolean isWinner;
    private final Long updateAt;

    public PlayerMatchDomainModel(int minutesPlayed, PlayerCards cards, int goals, String date, String homeName, String homeLogo, String awayName, String awayLogo, int homeGoals, int awayGoals, Boolean isWinner, Long updateAt) {
        // Only the five strings are checked; cards, isWinner and updateAt pass through unchecked
        // and may be null.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(homeName, "homeName");
        Intrinsics.checkNotNullParameter(homeLogo, "homeLogo");
        Intrinsics.checkNotNullParameter(awayName, "awayName");
        Intrinsics.checkNotNullParameter(awayLogo, "awayLogo");
        this.minutesPlayed = minutesPlayed;
        this.cards = cards;
        this.goals = goals;
        this.date = date;
        this.homeName = homeName;
        this.homeLogo = homeLogo;
        this.awayName = awayName;
        this.awayLogo = awayLogo;
        this.homeGoals = homeGoals;
        this.awayGoals = awayGoals;
        this.isWinner = isWinner;
        this.updateAt = updateAt;
    }

    public final int getAwayGoals() {
        return awayGoals;
    }

    public final String getAwayLogo() {
        return awayLogo;
    }

    public final String getAwayName() {
        return awayName;
    }

    public final PlayerCards getCards() {
        return cards;
    }

    public final String getDate() {
        return date;
    }

    public final int getGoals() {
        return goals;
    }

    public final int getHomeGoals() {
        return homeGoals;
    }

    public final String getHomeLogo() {
        return homeLogo;
    }

    public final String getHomeName() {
        return homeName;
    }

    public final int getMinutesPlayed() {
        return minutesPlayed;
    }

    public final Boolean getIsWinner() {
        return isWinner;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerMatchDomainModel)) return false;
        PlayerMatchDomainModel src = (PlayerMatchDomainModel) other;
        if (this.minutesPlayed != src.minutesPlayed) return false;
        if (!Intrinsics.areEqual(this.cards, src.cards)) return false;
        if (this.goals != src.goals) return false;
        if (!Intrinsics.areEqual(this.date, src.date)) return false;
        if (!Intrinsics.areEqual(this.homeName, src.homeName)) return false;
        if (!Intrinsics.areEqual(this.homeLogo, src.homeLogo)) return false;
        if (!Intrinsics.areEqual(this.awayName, src.awayName)) return false;
        if (!Intrinsics.areEqual(this.awayLogo, src.awayLogo)) return false;
        if (this.homeGoals != src.homeGoals) return false;
        if (this.awayGoals != src.awayGoals) return false;
        // Intrinsics.areEqual is null-safe, so two matches with isWinner null on both sides still
        // compare equal here.
        if (!Intrinsics.areEqual(this.isWinner, src.isWinner)) return false;
        return Intrinsics.areEqual(this.updateAt, src.updateAt);
    }

    @Override
    public int hashCode() {
        // The cards hash is added without a second multiply; for 90 minutes and null cards this
        // gives 90*31 + 0 = 2790, and goals is then added after another *31.
        int result = minutesPlayed * 31;
        result = result + (cards == null ? 0 : cards.hashCode());
        // The required strings and the two score counts are folded with multiplier 31 in
        // declaration order; int overflow wraps silently, which does not matter for a hash.
        result = (((((((result * 31 + goals) * 31 +
                date.hashCode()) * 31 +
                homeName.hashCode()) * 31 +
                homeLogo.hashCode()) * 31 +
                awayName.hashCode()) * 31 +
                awayLogo.hashCode()) * 31 +
                homeGoals) * 31 +
                awayGoals;
        result = result * 31 + (isWinner == null ? 0 : isWinner.hashCode());
        // updateAt is folded last, with 0 for null. This matches equals, which treats two nulls as
        // equal.
        return result * 31 + (updateAt != null ? updateAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        // cards is printed through its own toString, or as null when absent.
        return "PlayerMatchDomainModel(minutesPlayed=" + minutesPlayed +
                ", cards=" + cards +
                ", goals=" + goals +
                ", date=" + date +
                ", homeName=" + homeName +
                ", homeLogo=" + homeLogo +
                ", awayName=" + awayName +
                ", awayLogo=" + awayLogo +
                ", homeGoals=" + homeGoals +
                ", awayGoals=" + awayGoals +
                ", isWinner=" + isWinner +
                ", updateAt=" + updateAt + ')';
    }
}
