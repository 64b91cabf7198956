/*
 * Closed family of player statistic shapes: the private constructor lets only classes nested in
 * PlayerStatistics extend it. Statistic, the one declared here, carries minutes, goals and yellow
 * and red card counts as an immutable value, compared and hashed by all four counts.
 */
package app.player.domain.model;

public abstract class PlayerStatistics {
    /**
     * Private, so no class outside this body can subclass it; code that branches on the type can
     * rely on the nested subclasses being the full set.
     */
    private PlayerStatistics() {
    }

    public static final class Statistic extends PlayerStatistics {
        private final int minutes;
        private final int goals;
        private final int yellowCards;
        private final int redCards;

        public Statistic(int minutes, int goals, int yellowCards, int redCards) {
            super();
            this.minutes = minutes;
            this.goals = goals;
            this.yellowCards = yellowCards;
            this.redCards = redCards;
        }

        public final int getGoals() {
            return goals;
        }

        public final int getMinutes() {
            return minutes;
        }

        public final int getRedCards() {
            return redCards;
        }

        public final int getYellowCards() {
            return yellowCards;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Statistic)) return false;
            Statistic src = (Statistic) other;
            if (this.minutes != src.minutes) return false;
            if (this.goals != src.goals) return false;
            if (this.yellowCards != src.yellowCards) return false;
            return this.redCards == src.redCards;
        }

        @Override
        public int hashCode() {
            // Folds the four counts with multiplier 31; for 90 minutes, 1 goal, 0 yellow and 0 red
            // it gives ((90*31+1)*31+0)*31+0 = 2682151.
            return ((minutes * 31 +
                    goals) * 31 +
                    yellowCards) * 31 +
                    redCards;
        }

        @Override
        public String toString() {
            return "Statistic(minutes=" + minutes +
                    ", goals=" + goals +
                    ", yellowCards=" + yellowCards +
                    ", redCards=" + redCards + ')';
        }
    }
}
