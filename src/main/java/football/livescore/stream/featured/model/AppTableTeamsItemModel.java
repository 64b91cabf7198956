/*
 * Immutable table row for one team: integer rank and team id, logo and name strings, played
 * matches, goals and points held as strings, and an optional last-update string. The constructor
 * null-checks every string except lastUpdate, which is the only field allowed to be null. All
 * eight fields decide equality and hashing, so a team whose rank changes yields an item unequal to
 * its earlier one.
 */
package football.livescore.stream.featured.model;

import football.livescore.stream.R;

import app.ui.list.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class AppTableTeamsItemModel implements ListItem {

    private final int rank;
    private final int teamId;
    private final String teamLogo;
    private final String teamName;
    private final String playedMatches;
    private final String goals;
    private final String points;
    private final String lastUpdate;

    /**
     * Strings are stored as given with no parsing, so goals and points keep whatever formatting
     * the caller produced.
     */
    public AppTableTeamsItemModel(int rank, int teamId, String teamLogo, String teamName, String playedMatches, String goals, String points, String lastUpdate) {
        Intrinsics.checkNotNullParameter(teamLogo, "teamLogo");
        Intrinsics.checkNotNullParameter(teamName, "teamName");
        Intrinsics.checkNotNullParameter(playedMatches, "playedMatches");
        Intrinsics.checkNotNullParameter(goals, "goals");
        Intrinsics.checkNotNullParameter(points, "points");
        this.rank = rank;
        this.teamId = teamId;
        this.teamLogo = teamLogo;
        this.teamName = teamName;
        this.playedMatches = playedMatches;
        this.goals = goals;
        this.points = points;
        this.lastUpdate = lastUpdate;
    }

    public final String getGoals() {
        return goals;
    }

    public final String getPlayedMatches() {
        return playedMatches;
    }

    public final String getPoints() {
        return points;
    }

    public final int getRank() {
        return rank;
    }

    public final String getTeamLogo() {
        return teamLogo;
    }

    public final String getTeamName() {
        return teamName;
    }

    @Override
    public int getViewType() {
        return R.layout.app_item_table_teams_row;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppTableTeamsItemModel)) return false;

        final AppTableTeamsItemModel other = (AppTableTeamsItemModel) o;
        if (rank != other.rank) return false;
        if (teamId != other.teamId) return false;
        if (!Intrinsics.areEqual(teamLogo, other.teamLogo)) return false;
        if (!Intrinsics.areEqual(teamName, other.teamName)) return false;
        if (!Intrinsics.areEqual(playedMatches, other.playedMatches)) return false;
        if (!Intrinsics.areEqual(goals, other.goals)) return false;
        if (!Intrinsics.areEqual(points, other.points)) return false;
        if (!Intrinsics.areEqual(lastUpdate, other.lastUpdate)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the seven non-null fields in declaration order with multiplier 31, then multiplies
        // once more to make room for lastUpdate. Int arithmetic wraps on overflow, which is
        // harmless for a hash.
        int result = ((((((rank * 31 + teamId) * 31 + teamLogo.hashCode()) * 31 + teamName.hashCode()) * 31 + playedMatches.hashCode()) * 31 + goals.hashCode()) * 31 + points.hashCode()) * 31;
        // A null lastUpdate adds 0, in step with equals, where areEqual treats two nulls as equal.
        return result + (lastUpdate == null ? 0 : lastUpdate.hashCode());
    }

    @Override
    public String toString() {
        return "AppTableTeamsItemModel(rank=" + rank + ", teamId=" + teamId + ", teamLogo=" + teamLogo + ", teamName=" + teamName + ", playedMatches=" + playedMatches + ", goals=" + goals + ", points=" + points + ", lastUpdate=" + lastUpdate + ")";
    }
}
