/*
 * Wraps one game's list of statistics items as a single value whose equality, hashing and string
 * form all come from that list.
 */
package app.match.model;

import java.util.List;

import app.game.stats.model.GameStatsItemModel;

import kotlin.jvm.internal.Intrinsics;

public final class GameStats {
    private final List<GameStatsItemModel> statsItems;

    public GameStats(List<GameStatsItemModel> statsItems) {
        // Rejects a null list at construction, but an empty one is allowed; the same list
        // reference is kept, so the caller's edits show through getStatsItems.
        Intrinsics.checkNotNullParameter(statsItems, "statsItems");
        this.statsItems = statsItems;
    }

    public final List<GameStatsItemModel> getStatsItems() {
        return this.statsItems;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameStats)) {
            return false;
        }
        GameStats gameStatsDomainModel = (GameStats) obj;
        if (!Intrinsics.areEqual(this.statsItems, gameStatsDomainModel.statsItems)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.statsItems.hashCode();
    }

    public String toString() {
        // Printed under the GameStatsDomainModel prefix.
        return "GameStatsDomainModel(statsItems=" + this.statsItems + ")";
    }
}
