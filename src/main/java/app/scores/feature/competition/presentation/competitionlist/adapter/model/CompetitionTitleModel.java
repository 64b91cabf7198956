/*
 * Immutable title row carrying a heading and its live and total game counts as text. Its view type
 * selects the title layout and CompetitionTitleViewHolder. Equality and hash use all three fields,
 * so a changed count makes a new value.
 */
package app.scores.feature.competition.presentation.competitionlist.adapter.model;

import football.livescore.stream.feature_competition.R;

import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionTitleModel implements ListItem {
    private final String liveGames;
    private final String title;
    private final String totalGames;

    public CompetitionTitleModel(String title, String liveGames, String totalGames) {
        this.title = title;
        this.liveGames = liveGames;
        this.totalGames = totalGames;
    }

    public final String getLiveGames() {
        return this.liveGames;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTotalGames() {
        return this.totalGames;
    }

    @Override // app.ui.list.ListItem
    public int getViewType() {
        // Matched in the adapter's onCreateViewHolder to build CompetitionTitleViewHolder.
        return R.layout.item_list_competition_title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompetitionTitleModel)) {
            return false;
        }
        CompetitionTitleModel competitionTitleModel = (CompetitionTitleModel) other;
        return Intrinsics.areEqual(this.title, competitionTitleModel.title) && Intrinsics.areEqual(this.liveGames, competitionTitleModel.liveGames) && Intrinsics.areEqual(this.totalGames, competitionTitleModel.totalGames);
    }

    @Override
    public int hashCode() {
        // Folds title, live games and total games with multiplier 31: ((title * 31) + live) * 31 +
        // total.
        return (((this.title.hashCode() * 31) + this.liveGames.hashCode()) * 31) + this.totalGames.hashCode();
    }

    @Override
    public String toString() {
        // Printed under the label ListTitleModel.
        return "ListTitleModel(title=" + this.title + ", liveGames=" + this.liveGames + ", totalGames=" + this.totalGames + ")";
    }
}
