/*
 * Immutable value for one team entry in a player's career: games, goals, yellow and red card
 * totals plus the team's id, name and logo. The constructor rejects a null team name or logo, so
 * equals and hashCode can use those strings without null checks. Equality and hashing cover all
 * seven fields, including the team id, so two entries with the same team name but different ids
 * stay distinct.
 */
package app.player.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerCareerItem {
    private final int totalGames;
    private final int totalGoals;
    private final int totalYellowCards;
    private final int totalRedCards;
    private final int teamId;
    private final String teamName;
    private final String teamLogo;

    public PlayerCareerItem(int totalGames, int totalGoals, int totalYellowCards, int totalRedCards, int teamId, String teamName, String teamLogo) {
        // Intrinsics.checkNotNullParameter throws at construction when either string is null,
        // naming the parameter in the error.
        Intrinsics.checkNotNullParameter(teamName, "teamName");
        Intrinsics.checkNotNullParameter(teamLogo, "teamLogo");
        this.totalGames = totalGames;
        this.totalGoals = totalGoals;
        this.totalYellowCards = totalYellowCards;
        this.totalRedCards = totalRedCards;
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
    }

    public final String getTeamLogo() {
        return teamLogo;
    }

    public final String getTeamName() {
        return teamName;
    }

    public final int getTotalGames() {
        return totalGames;
    }

    public final int getTotalGoals() {
        return totalGoals;
    }

    public final int getTotalRedCards() {
        return totalRedCards;
    }

    public final int getTotalYellowCards() {
        return totalYellowCards;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerCareerItem)) return false;
        PlayerCareerItem src = (PlayerCareerItem) other;
        if (this.totalGames != src.totalGames) return false;
        if (this.totalGoals != src.totalGoals) return false;
        if (this.totalYellowCards != src.totalYellowCards) return false;
        if (this.totalRedCards != src.totalRedCards) return false;
        if (this.teamId != src.teamId) return false;
        // Intrinsics.areEqual is null-safe equality; both strings are non-null here because of the
        // constructor checks.
        if (!Intrinsics.areEqual(this.teamName, src.teamName)) return false;
        return Intrinsics.areEqual(this.teamLogo, src.teamLogo);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31 in declaration order; int arithmetic wraps
        // silently on overflow, which does not matter for a hash.
        return (((((totalGames * 31 +
                totalGoals) * 31 +
                totalYellowCards) * 31 +
                totalRedCards) * 31 +
                teamId) * 31 +
                teamName.hashCode()) * 31 +
                teamLogo.hashCode();
    }

    @Override
    public String toString() {
        return "PlayerCareerItemDomainModel(totalGames=" + totalGames +
                ", totalGoals=" + totalGoals +
                ", totalYellowCards=" + totalYellowCards +
                ", totalRedCards=" + totalRedCards +
                ", teamId=" + teamId +
                ", teamName=" + teamName +
                ", teamLogo=" + teamLogo + ')';
    }
}
