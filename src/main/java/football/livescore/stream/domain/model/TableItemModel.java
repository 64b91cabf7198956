/*
 * Immutable standings row: games, goals, missed and points counts plus the team they belong to.
 * Equality and hashing use all five values, and the counts are stored as given with no range
 * checks.
 */
package football.livescore.stream.domain.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class TableItemModel {
    private final int games;
    private final int goals;
    private final int missed;
    private final int points;
    @NonNull private final TeamBriefModel team;

    public TableItemModel(int games, int goals, int missed, int points, @NonNull TeamBriefModel team) {
        this.games = games;
        this.goals = goals;
        this.missed = missed;
        this.points = points;
        this.team = team;
    }

    public int getGames() {
        return games;
    }

    public int getGoals() {
        return goals;
    }

    public int getMissed() {
        return missed;
    }

    public int getPoints() {
        return points;
    }

    @NonNull
    public TeamBriefModel getTeam() {
        return team;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableItemModel)) {
            return false;
        }
        TableItemModel other = (TableItemModel) o;
        if (games != other.games) {
            return false;
        }
        if (goals != other.goals) {
            return false;
        }
        if (missed != other.missed) {
            return false;
        }
        if (points != other.points) {
            return false;
        }
        // The team is compared last through TeamBriefModel.equals, which includes its featured
        // flag, so rows for the same team that differ only in that flag are unequal.
        return Objects.equals(team, other.team);
    }

    @Override
    public int hashCode() {
        // Example: games 1, goals 2, missed 3 and points 4 give ((1*31+2)*31+3)*31+4 = 31810, then
        // 31810*31 = 986110, plus team.hashCode().
        return (((games * 31 + goals) * 31 + missed) * 31 + points) * 31 + team.hashCode();
    }

    @Override
    public String toString() {
        return "AppTableItemBriefDomainModel(games=" + games + ", goals=" + goals + ", missed=" + missed
                + ", points=" + points + ", team=" + team + ")";
    }
}
