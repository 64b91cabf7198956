/*
 * Immutable row model for one competition, holding its id, country, name, icon URL and the live
 * and total game counts as text. Its view type is the competition item layout, which the adapter
 * uses to pick CompetitionItemViewHolder. Equality covers all six fields.
 */
package app.scores.feature.competition.presentation.competitionlist.adapter.model;

import football.livescore.stream.feature_competition.R;

import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionItemModel implements ListItem {
    private final String competitionName;
    private final int competitionId;
    private final String iconUrl;
    private final String countryName;
    private final String liveGames;
    private final String totalGames;

    /**
     * Arguments come as id, country, name, icon URL, live games, total games. Country precedes
     * name, so swapping them compiles but shows the wrong text.
     */
    public CompetitionItemModel(int competitionId, String country, String name, String iconUrl, String liveGames, String totalGames) {
        this.competitionId = competitionId;
        this.countryName = country;
        this.competitionName = name;
        this.iconUrl = iconUrl;
        this.liveGames = liveGames;
        this.totalGames = totalGames;
    }

    public final String getCountry() {
        return this.countryName;
    }

    public final int getCompetitionId() {
        return this.competitionId;
    }

    public final String getLiveGames() {
        return this.liveGames;
    }

    public final String getCompetitionName() {
        return this.competitionName;
    }

    public final String getTotalGames() {
        return this.totalGames;
    }

    @Override // app.ui.list.ListItem
    public int getViewType() {
        // The adapter inflates this layout and maps it to CompetitionItemViewHolder.
        return R.layout.item_list_competition_item;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompetitionItemModel)) {
            return false;
        }
        CompetitionItemModel competitionItemModel = (CompetitionItemModel) other;
        // A change in any field, such as live games going from "1" to "2", makes the items
        // unequal.
        return this.competitionId == competitionItemModel.competitionId && Intrinsics.areEqual(this.countryName, competitionItemModel.countryName) && Intrinsics.areEqual(this.competitionName, competitionItemModel.competitionName) && Intrinsics.areEqual(this.iconUrl, competitionItemModel.iconUrl) && Intrinsics.areEqual(this.liveGames, competitionItemModel.liveGames) && Intrinsics.areEqual(this.totalGames, competitionItemModel.totalGames);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash; iconUrl, liveGames and
        // totalGames add 0 when null.
        int result = (this.competitionId * 31) + this.countryName.hashCode();
        int result2 = (result * 31) + this.competitionName.hashCode();
        int result3 = (result2 * 31) + (this.iconUrl == null ? 0 : this.iconUrl.hashCode());
        int result4 = (result3 * 31) + (this.liveGames == null ? 0 : this.liveGames.hashCode());
        return (result4 * 31) + (this.totalGames != null ? this.totalGames.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints under the label ListItemModel, which is what appears in logs for these items.
        return "ListItemModel(id=" + this.competitionId + ", country=" + this.countryName + ", name=" + this.competitionName + ", iconUrl=" + this.iconUrl + ", liveGames=" + this.liveGames + ", totalGames=" + this.totalGames + ")";
    }
}
