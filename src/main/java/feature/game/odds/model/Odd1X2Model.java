package feature.game.odds.model;

import app.betting.Polarity;

import app.ui.list.ListItem;

import football.livescore.stream.feature_game.R;

import java.util.Objects;

/**
 * A model for displaying a odd between 3 sides on the list.
 *
 * @property bookmakerId - the id of the bookmaker
 * @property bookmakerName - the name of the bookmaker
 * @property odd1 - a [String] representation of the home side's win odds
 * @property trend1 - the [Polarity] of the [odd1]
 * @property oddX - a [String] representation of the equality odds
 * @property trendX - the [Polarity] of the [oddX]
 * @property odd2 - a [String] representation of the away side's win odds
 * @property trend2 - the [Polarity] of the [odd2]
 */
public final class Odd1X2Model implements ListItem {
    private final int bookmakerId;
    private final String bookmakerName;
    private final String odd1;
    private final Polarity trend1;
    private final String oddX;
    private final Polarity trendX;
    private final String odd2;
    private final Polarity trend2;

    public Odd1X2Model(
            int bookmakerId,
            String bookmakerName,
            String odd1,
            Polarity trend1,
            String oddX,
            Polarity trendX,
            String odd2,
            Polarity trend2
    ) {
        this.bookmakerId = bookmakerId;
        this.bookmakerName = bookmakerName;
        this.odd1 = odd1;
        this.trend1 = trend1;
        this.oddX = oddX;
        this.trendX = trendX;
        this.odd2 = odd2;
        this.trend2 = trend2;
    }

    public final String getBookmakerName() {
        return bookmakerName;
    }

    public final String getOdd1() {
        return odd1;
    }

    public final String getOdd2() {
        return odd2;
    }

    public final String getOddX() {
        return oddX;
    }

    public final Polarity getTrend1() {
        return trend1;
    }

    public final Polarity getTrend2() {
        return trend2;
    }

    public final Polarity getTrendX() {
        return trendX;
    }

    @Override
    public int getViewType() {
        // Must stay in step with the layout case handled by the odds adapter, which rejects
        // unknown view types.
        return R.layout.item_game_odd_1x2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Every field, bookmakerId included, takes part in equality. A change in any odd or trend
        // makes a different item.
        if (!(o instanceof Odd1X2Model)) {
            return false;
        }
        Odd1X2Model other = (Odd1X2Model) o;
        if (bookmakerId != other.bookmakerId) {
            return false;
        }
        if (!Objects.equals(bookmakerName, other.bookmakerName)) {
            return false;
        }
        if (!Objects.equals(odd1, other.odd1)) {
            return false;
        }
        if (trend1 != other.trend1) {
            return false;
        }
        if (!Objects.equals(oddX, other.oddX)) {
            return false;
        }
        // Trends are compared by reference with != and ==.
        if (trendX != other.trendX) {
            return false;
        }
        if (!Objects.equals(odd2, other.odd2)) {
            return false;
        }
        return trend2 == other.trend2;
    }

    @Override
    public int hashCode() {
        // bookmakerName, odd1, oddX and odd2 are dereferenced directly, so a null one throws
        // NullPointerException. The three trends may be null and hash as 0. Fields are combined as
        // result * 31 + hash, in declaration order.
        int result = ((bookmakerId * 31 + bookmakerName.hashCode()) * 31 + odd1.hashCode()) * 31;
        result = ((result + (trend1 == null ? 0 : trend1.hashCode())) * 31 + oddX.hashCode()) * 31;
        result = ((result + (trendX == null ? 0 : trendX.hashCode())) * 31 + odd2.hashCode()) * 31;
        return result + (trend2 != null ? trend2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Odd1X2Model(bookmakerId=" + bookmakerId + ", bookmakerName=" + bookmakerName + ", odd1=" + odd1
                + ", trend1=" + trend1 + ", oddX=" + oddX + ", trendX=" + trendX + ", odd2=" + odd2
                + ", trend2=" + trend2 + ")";
    }
}
