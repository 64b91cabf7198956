/*
 * Immutable row of a statistics comparison: a title plus the home and away values kept as raw
 * text, which GameStatsViewHolder later parses for its bars. Equality and hash cover all three
 * strings, so two rows with the same text count as the same row.
 */
package app.game.stats.model;

import football.livescore.stream.feature_game.R;

import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class GameStatsItemModel implements ListItem {
    private final String title;
    private final String away;
    private final String home;

    /**
     * The arguments run title, away, home, while display code reads home first; passing them
     * swapped puts each team's value and bar on the wrong side. A null argument fails here at
     * once.
     */
    public GameStatsItemModel(String title, String away, String home) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(away, "away");
        Intrinsics.checkNotNullParameter(home, "home");
        this.title = title;
        this.away = away;
        this.home = home;
    }

    public final String getAway() {
        return this.away;
    }

    public final String getHome() {
        return this.home;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int getViewType() {
        // The layout id also serves as the view type that an adapter switches on.
        return R.layout.item_game_stats;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameStatsItemModel)) {
            return false;
        }
        GameStatsItemModel model = (GameStatsItemModel) other;
        if (!Intrinsics.areEqual(this.title, model.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.away, model.away)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.home, model.home)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((this.title.hashCode() * 31) + this.away.hashCode()) * 31) + this.home.hashCode();
    }

    @Override
    public String toString() {
        return "GameStatsItemModel(title=" + this.title + ", away=" + this.away + ", home=" + this.home + ")";
    }
}
