/*
 * Wraps one game's list of odds items so it can be passed and compared as a single value;
 * equality, hashing and text all defer to the list.
 */
package app.match.model;

import java.util.List;

import app.domain.model.GameOddsItemDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class GameOdds {
    private final List<GameOddsItemDomainModel> oddsItems;

    public GameOdds(List<GameOddsItemDomainModel> list) {
        // A null list throws here, so getOddsItems never returns null; an empty list is accepted.
        Intrinsics.checkNotNullParameter(list, "oddsItems");
        this.oddsItems = list;
    }

    public final List<GameOddsItemDomainModel> getOddsItems() {
        return this.oddsItems;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameOdds)) {
            return false;
        }
        GameOdds gameOddsDomainModel = (GameOdds) obj;
        if (!Intrinsics.areEqual(this.oddsItems, gameOddsDomainModel.oddsItems)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.oddsItems.hashCode();
    }

    public String toString() {
        // Printed under the GameOddsDomainModel prefix.
        return "GameOddsDomainModel(oddsItems=" + this.oddsItems + ")";
    }
}
