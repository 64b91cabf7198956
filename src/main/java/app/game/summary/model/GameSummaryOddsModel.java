/*
 * Holds one bookmaker's odds for a match: home, draw and away prices as text, each with a Polarity
 * trend, plus the bookmaker's id and name. Every text and trend field is required and checked in
 * the constructor. Equality compares every field, including bookmakerId, which has no getter, so
 * two rows with the same name but different ids are not equal.
 */
package app.game.summary.model;

import football.livescore.stream.feature_game.R;

import app.betting.Polarity;
import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class GameSummaryOddsModel implements ListItem {
    private final int bookmakerId;
    private final String bookmakerName;
    private final Polarity awayTrend;
    private final String awayValue;
    private final Polarity drawTrend;
    private final String drawValue;
    private final Polarity homeTrend;
    private final String homeValue;

    /**
     * The order is home, draw, away, with each value followed by its trend. Since the values share
     * one type and the trends share another, mixing them up compiles without error.
     */
    public GameSummaryOddsModel(int bookmakerId, String bookmakerName, String homeValue, Polarity homeTrend, String drawValue, Polarity drawTrend, String awayValue, Polarity awayTrend) {
        Intrinsics.checkNotNullParameter(bookmakerName, "bookmakerName");
        Intrinsics.checkNotNullParameter(homeValue, "homeValue");
        Intrinsics.checkNotNullParameter(homeTrend, "homeTrend");
        Intrinsics.checkNotNullParameter(drawValue, "drawValue");
        Intrinsics.checkNotNullParameter(drawTrend, "drawTrend");
        Intrinsics.checkNotNullParameter(awayValue, "awayValue");
        Intrinsics.checkNotNullParameter(awayTrend, "awayTrend");
        this.bookmakerId = bookmakerId;
        this.bookmakerName = bookmakerName;
        this.homeValue = homeValue;
        this.homeTrend = homeTrend;
        this.drawValue = drawValue;
        this.drawTrend = drawTrend;
        this.awayValue = awayValue;
        this.awayTrend = awayTrend;
    }

    public final Polarity getAwayTrend() {
        return this.awayTrend;
    }

    public final String getAwayValue() {
        return this.awayValue;
    }

    public final String getBookmakerName() {
        return this.bookmakerName;
    }

    public final Polarity getDrawTrend() {
        return this.drawTrend;
    }

    public final String getDrawValue() {
        return this.drawValue;
    }

    public final Polarity getHomeTrend() {
        return this.homeTrend;
    }

    public final String getHomeValue() {
        return this.homeValue;
    }

    @Override
    public int getViewType() {
        // GameAdapter maps this layout id to MatchStatsHolder.
        return R.layout.item_game_summary_odds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameSummaryOddsModel)) {
            return false;
        }
        GameSummaryOddsModel model = (GameSummaryOddsModel) other;
        if (this.bookmakerId != model.bookmakerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookmakerName, model.bookmakerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeValue, model.homeValue)) {
            return false;
        }
        // Trends are compared with != by reference, not with equals.
        if (this.homeTrend != model.homeTrend) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawValue, model.drawValue)) {
            return false;
        }
        if (this.drawTrend != model.drawTrend) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awayValue, model.awayValue)) {
            return false;
        }
        if (this.awayTrend != model.awayTrend) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, in the same order as equals. Int
        // overflow wraps around, which only changes the hash value.
        return (((((((((((((this.bookmakerId * 31) + this.bookmakerName.hashCode()) * 31) + this.homeValue.hashCode()) * 31) + this.homeTrend.hashCode()) * 31) + this.drawValue.hashCode()) * 31) + this.drawTrend.hashCode()) * 31) + this.awayValue.hashCode()) * 31) + this.awayTrend.hashCode();
    }

    @Override
    public String toString() {
        return "GameSummaryOddsModel(bookmakerId=" + this.bookmakerId + ", bookmakerName=" + this.bookmakerName + ", homeValue=" + this.homeValue + ", homeTrend=" + this.homeTrend + ", drawValue=" + this.drawValue + ", drawTrend=" + this.drawTrend + ", awayValue=" + this.awayValue + ", awayTrend=" + this.awayTrend + ")";
    }
}
