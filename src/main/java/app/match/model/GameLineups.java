/*
 * Pairs the home and away lineups of one game as an immutable value, with equality and hashing
 * over both sides.
 */
package app.match.model;

import app.domain.model.TeamLineupDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class GameLineups {
    private final TeamLineupDomainModel homeLineup;
    private final TeamLineupDomainModel awayLineup;

    public GameLineups(TeamLineupDomainModel homeLineup, TeamLineupDomainModel awayLineup) {
        // Both lineups are required; a null side throws here rather than later when getHomeLineup
        // or getAwayLineup is used.
        Intrinsics.checkNotNullParameter(homeLineup, "homeLineup");
        Intrinsics.checkNotNullParameter(awayLineup, "awayLineup");
        this.homeLineup = homeLineup;
        this.awayLineup = awayLineup;
    }

    public final TeamLineupDomainModel getAwayLineup() {
        return this.awayLineup;
    }

    public final TeamLineupDomainModel getHomeLineup() {
        return this.homeLineup;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameLineups)) {
            return false;
        }
        GameLineups gameLineupsDomainModel = (GameLineups) obj;
        if (!Intrinsics.areEqual(this.homeLineup, gameLineupsDomainModel.homeLineup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awayLineup, gameLineupsDomainModel.awayLineup)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Order matters: home is multiplied by 31 before away is added, so swapping the two
        // lineups usually gives a different hash, and equals also treats the swapped pair as
        // unequal.
        return (this.homeLineup.hashCode() * 31) + this.awayLineup.hashCode();
    }

    public String toString() {
        TeamLineupDomainModel teamLineupDomainModel = this.homeLineup;
        TeamLineupDomainModel teamLineupDomainModel2 = this.awayLineup;
        // Printed under the GameLineupsDomainModel prefix.
        return "GameLineupsDomainModel(homeLineup=" + teamLineupDomainModel + ", awayLineup=" + teamLineupDomainModel2 + ")";
    }
}
