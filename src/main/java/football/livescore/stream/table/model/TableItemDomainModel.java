/*
 * Immutable value type for one team's row in a league table. It holds rank, team id and name,
 * logo, points, an optional lastUpdate and a group label, plus three Statistics blocks for all,
 * home and away matches. Both this class and Statistics compare by every field and hash with the
 * same 31-multiplier chain, so equal instances share a hash code.
 */
package football.livescore.stream.table.model;

import kotlin.jvm.internal.Intrinsics;

public final class TableItemDomainModel {
    private final int rank;
    private final int teamId;
    private final String teamName;
    private final String logo;
    /**
     * Stored apart from the points in each Statistics block, and nothing ties the values together.
     */
    private final int points;
    /**
     * The only reference field that may be null; equals, hashCode and toString all allow for that.
     */
    private final String lastUpdate;

    private final Statistics all;
    private final Statistics home;
    private final Statistics away;
    /**
     * Part of equality, so two rows that differ only in group are not equal.
     */
    private final String group;

    /**
     * Every reference argument except lastUpdate is checked for null, so a null there throws
     * before any field is assigned.
     */
    public TableItemDomainModel(int rank, int teamId, String teamName, String logo, int points, String lastUpdate, Statistics all, Statistics home, Statistics away, String group) {
        Intrinsics.checkNotNullParameter(teamName, "teamName");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(all, "all");
        Intrinsics.checkNotNullParameter(home, "home");
        Intrinsics.checkNotNullParameter(away, "away");
        Intrinsics.checkNotNullParameter(group, "group");
        this.rank = rank;
        this.teamId = teamId;
        this.teamName = teamName;
        this.logo = logo;
        this.points = points;
        this.lastUpdate = lastUpdate;
        this.all = all;
        this.home = home;
        this.away = away;
        this.group = group;
    }

    public final Statistics getAll() {
        return this.all;
    }

    public final Statistics getAway() {
        return this.away;
    }

    public final String getGroup() {
        return this.group;
    }

    public final Statistics getHome() {
        return this.home;
    }

    public final String getLastUpdate() {
        return this.lastUpdate;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final int getPoints() {
        return this.points;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int getTeamId() {
        return this.teamId;
    }

    public final String getTeamName() {
        return this.teamName;
    }

    /**
     * Tally for one scope of matches: games played, wins, draws, losses, goals and points. win,
     * draw and lose have no getters here and are read only by equals, hashCode and toString.
     */
    public static final class Statistics {
        private final int matchsPlayed;
        private final int win;
        private final int draw;

        private final int lose;
        private final int goalsFor;
        private final int goalsAgainst;
        private final int points;

        /**
         * Values are stored as given, with no check that win, draw and lose add up to
         * matchsPlayed.
         */
        public Statistics(int matchsPlayed, int win, int draw, int lose, int goalsFor, int goalsAgainst, int points) {
            this.matchsPlayed = matchsPlayed;
            this.win = win;
            this.draw = draw;
            this.lose = lose;
            this.goalsFor = goalsFor;
            this.goalsAgainst = goalsAgainst;
            this.points = points;
        }

        public final int getGoalsAgainst() {
            return goalsAgainst;
        }

        public final int getGoalsFor() {
            return goalsFor;
        }

        public final int getMatchsPlayed() {
            return matchsPlayed;
        }

        public final int getPoints() {
            return points;
        }

        /**
         * Compares all seven ints in declaration order and returns false at the first mismatch.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Statistics)) return false;

            Statistics statistics = (Statistics) other;

            if (!(matchsPlayed == statistics.matchsPlayed)) return false;

            if (!(win == statistics.win)) return false;
            if (!(draw == statistics.draw)) return false;
            if (!(lose == statistics.lose)) return false;
            if (!(goalsFor == statistics.goalsFor)) return false;
            if (!(goalsAgainst == statistics.goalsAgainst)) return false;
            if (points != statistics.points) return false;

            return true;
        }

        /**
         * Folds the seven ints in field order with multiplier 31. For example, matchsPlayed 1 with
         * every other field 0 gives 31^6 = 887503681, and larger totals wrap on int overflow.
         */
        public int hashCode() {
            int result = matchsPlayed;
            result = 31 * result + win;
            result = 31 * result + draw;
            result = 31 * result + lose;
            result = 31 * result + goalsFor;
            result = 31 * result + goalsAgainst;
            result = 31 * result + points;
            return result;
        }

        public String toString() {
            return "Statistics(" +
                    "matchsPlayed=" + matchsPlayed +
                    ", win=" + win +
                    ", draw=" + draw +
                    ", lose=" + lose +
                    ", goalsFor=" + goalsFor +
                    ", goalsAgainst=" + goalsAgainst +
                    ", points=" + points +
                    ')';
        }
    }

    /**
     * Primitives are compared with == and references with Intrinsics.areEqual, which treats two
     * nulls as equal, so rows that both have a null lastUpdate can still match.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TableItemDomainModel)) return false;

        TableItemDomainModel tableItemDomainModel = (TableItemDomainModel) other;

        if (!(rank == tableItemDomainModel.rank)) return false;

        if (!(teamId == tableItemDomainModel.teamId)) return false;
        if (!Intrinsics.areEqual(teamName, tableItemDomainModel.teamName)) return false;
        if (!Intrinsics.areEqual(logo, tableItemDomainModel.logo)) return false;
        if (points != tableItemDomainModel.points) return false;
        if (!Intrinsics.areEqual(lastUpdate, tableItemDomainModel.lastUpdate)) return false;

        if (!Intrinsics.areEqual(all, tableItemDomainModel.all)) return false;
        if (!Intrinsics.areEqual(home, tableItemDomainModel.home)) return false;
        if (!Intrinsics.areEqual(away, tableItemDomainModel.away)) return false;
        if (!Intrinsics.areEqual(group, tableItemDomainModel.group)) return false;

        return true;
    }

    /**
     * Uses the same field order as equals. lastUpdate adds 0 when null, and the other references
     * are dereferenced directly because the constructor has already rejected null for them.
     */
    public int hashCode() {
        int result = rank;
        result = 31 * result + teamId;
        result = 31 * result + teamName.hashCode();
        result = 31 * result + logo.hashCode();
        result = 31 * result + points;
        result = 31 * result + (lastUpdate == null ? 0 : lastUpdate.hashCode());
        result = 31 * result + all.hashCode();
        result = 31 * result + home.hashCode();
        result = 31 * result + away.hashCode();
        result = 31 * result + group.hashCode();
        return result;
    }

    /**
     * Nested Statistics print through their own toString, and a null lastUpdate prints as "null".
     */
    public String toString() {
        return "TableItemDomainModel(" +
                "rank=" + rank +
                ", teamId=" + teamId +
                ", teamName=" + teamName +
                ", logo=" + logo +
                ", points=" + points +
                ", lastUpdate=" + lastUpdate +
                ", all=" + all +
                ", home=" + home +
                ", away=" + away +
                ", group=" + group +
                ')';
    }
}
