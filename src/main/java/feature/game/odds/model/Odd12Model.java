package feature.game.odds.model;

import app.betting.Polarity;

import app.ui.list.ListItem;

import football.livescore.stream.feature_game.R;

import java.util.Objects;

/**
 * A model for displaying the odds of two sides on the list.
 *
 * @property bookmakerId The id of the bookmaker
 * @property bookmakerName The name of the bookmaker
 * @property odd1 A [String] representation of the home side's win odds
 * @property trend1 The [Polarity] of the [odd1]
 * @property odd2 A [String] representation of the away side's win odds
 * @property trend2 The [Polarity] of the [odd2]
 */
public final class Odd12Model implements ListItem {
    private final int bookmakerId;
    private final String bookmakerName;
    private final String odd1;
    private final Polarity trend1;
    private final String odd2;
    private final Polarity trend2;

    /**
     * Ctor.
     *
     * @param bookmakerId - the id of the bookmaker
     * @param bookmakerName - the name of the bookmaker
     * @param odd1 - a [String] representation of the home side's win odds
     * @param trend1 - the [Polarity] of the [odd1]
     * @param odd2 - a [String] representation of the away side's win odds
     * @param trend2 - the [Polarity] of the [odd2]
     */
    public Odd12Model(
            int bookmakerId,
            String bookmakerName,
            String odd1,
            Polarity trend1,
            String odd2,
            Polarity trend2
    ) {
        this.bookmakerId = bookmakerId;
        this.bookmakerName = bookmakerName;
        this.odd1 = odd1;
        this.trend1 = trend1;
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

    public final Polarity getTrend1() {
        return trend1;
    }

    public final Polarity getTrend2() {
        return trend2;
    }

    @Override
    public int getViewType() {
        return R.layout.item_game_odd_12;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Odd12Model)) {
            return false;
        }
        Odd12Model other = (Odd12Model) o;
        // bookmakerId counts toward equality, although it has no getter.
        if (bookmakerId != other.bookmakerId) {
            return false;
        }
        if (!Objects.equals(bookmakerName, other.bookmakerName)) {
            return false;
        }
        if (!Objects.equals(odd1, other.odd1)) {
            return false;
        }
        // Trends are compared with != and ==, by reference.
        if (trend1 != other.trend1) {
            return false;
        }
        if (!Objects.equals(odd2, other.odd2)) {
            return false;
        }
        // Every field takes part in equality, so a changed odd or trend from the same bookmaker
        // makes a different item.
        return trend2 == other.trend2;
    }

    @Override
    public int hashCode() {
        // bookmakerName, odd1 and odd2 are dereferenced without a null check, so a null one throws
        // NullPointerException here. Only the trends may be null. Each field is folded in as
        // result * 31 + hash, in declaration order.
        int result = ((bookmakerId * 31 + bookmakerName.hashCode()) * 31 + odd1.hashCode()) * 31;
        result = ((result + (trend1 == null ? 0 : trend1.hashCode())) * 31 + odd2.hashCode()) * 31;
        return result + (trend2 != null ? trend2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Odd12Model(bookmakerId=" + bookmakerId + ", bookmakerName=" + bookmakerName + ", odd1=" + odd1
                + ", trend1=" + trend1 + ", odd2=" + odd2 + ", trend2=" + trend2 + ")";
    }
}
