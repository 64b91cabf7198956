/*
 * Bundles a league id with that league's standings rows and top-scorer list as one immutable value
 * compared field by field.
 */
package app.match.model;

import football.livescore.stream.domain.model.TopScorer;
import football.livescore.stream.table.model.TableItemDomainModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GameTable {
    private final int leagueId;
    private final List<TableItemDomainModel> standings;
    private final List<TopScorer> topScorers;

    public GameTable(int leagueId, List<TableItemDomainModel> standings, List<TopScorer> topScorers) {
        // Both lists must be non-null, though either may be empty; leagueId is a primitive and is
        // not checked, so 0 or a negative id is accepted.
        Intrinsics.checkNotNullParameter(standings, "standings");
        Intrinsics.checkNotNullParameter(topScorers, "topScorers");
        this.leagueId = leagueId;
        this.standings = standings;
        this.topScorers = topScorers;
    }

    public final int getLeagueId() {
        return this.leagueId;
    }

    public final List<TableItemDomainModel> getStandings() {
        return this.standings;
    }

    public final List<TopScorer> getTopScorers() {
        return this.topScorers;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameTable)) {
            return false;
        }
        GameTable gameTableDomainModel = (GameTable) obj;
        if (this.leagueId != gameTableDomainModel.leagueId) {
            return false;
        }
        // List comparison follows order, so the same rows sorted differently count as a different
        // table.
        if (!Intrinsics.areEqual(this.standings, gameTableDomainModel.standings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topScorers, gameTableDomainModel.topScorers)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: leagueId 7 with both lists empty gives (7*31+1)*31+1 = 6759, since an empty
        // List hashes to 1.
        return (((this.leagueId * 31) + this.standings.hashCode()) * 31) + this.topScorers.hashCode();
    }

    public String toString() {
        int leagueId = this.leagueId;
        List<TableItemDomainModel> standings = this.standings;
        List<TopScorer> topScorers = this.topScorers;
        // Printed under the GameTableDomainModel prefix, with both lists shown in full.
        return "GameTableDomainModel(leagueId=" + leagueId + ", standings=" + standings + ", topScorers=" + topScorers + ")";
    }
}
