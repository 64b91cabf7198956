/*
 * Immutable table row for one player: integer rank, player id, goal and assist counts, plus
 * required name and country-flag strings. Only the two strings are null-checked, and the integers
 * accept any value, negative ones included. All six fields decide equality and hashing.
 */
package football.livescore.stream.featured.model;

import football.livescore.stream.R;

import app.ui.list.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class AppTableTopScorerItemModel implements ListItem {

    private final int rank;
    private final int playerId;
    private final String playerName;
    private final String countryFlag;
    private final int goals;
    private final int assists;

    /**
     * Strings are stored as passed; a null name or flag throws before any field is assigned.
     */
    public AppTableTopScorerItemModel(int rank, int playerId, String playerName, String countryFlag, int goals, int assists) {
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        Intrinsics.checkNotNullParameter(countryFlag, "countryFlag");
        this.rank = rank;
        this.playerId = playerId;
        this.playerName = playerName;
        this.countryFlag = countryFlag;
        this.goals = goals;
        this.assists = assists;
    }

    public final int getAssists() {
        return assists;
    }

    public final String getCountryFlag() {
        return countryFlag;
    }

    public final int getGoals() {
        return goals;
    }

    public final int getPlayerId() {
        return playerId;
    }

    public final String getPlayerName() {
        return playerName;
    }

    public final int getRank() {
        return rank;
    }

    @Override
    public int getViewType() {
        return R.layout.app_item_table_players_row;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppTableTopScorerItemModel)) return false;

        final AppTableTopScorerItemModel other = (AppTableTopScorerItemModel) o;
        // Rank is compared as well, so the same player at a new rank is a different item.
        if (rank != other.rank) return false;
        if (playerId != other.playerId) return false;
        if (!Intrinsics.areEqual(playerName, other.playerName)) return false;
        if (!Intrinsics.areEqual(countryFlag, other.countryFlag)) return false;
        if (goals != other.goals) return false;
        if (assists != other.assists) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: rank 1, playerId 2, name "a" (hash 97), flag "b" (hash 98), goals 3 and
        // assists 4 give ((((1*31+2)*31+97)*31+98)*31+3)*31+4 = 33460195. Larger values wrap
        // around in int arithmetic.
        return ((((rank * 31 + playerId) * 31 + playerName.hashCode()) * 31 + countryFlag.hashCode()) * 31 + goals) * 31 + assists;
    }

    @Override
    public String toString() {
        return "AppTableTopScorerItemModel(rank=" + rank + ", playerId=" + playerId + ", playerName=" + playerName + ", countryFlag=" + countryFlag + ", goals=" + goals + ", assists=" + assists + ")";
    }
}
