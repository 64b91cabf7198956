/*
 * Immutable value holding a player's yellow, yellow-red and red card counts. It is compared and
 * hashed by all three counts, so equal tallies are interchangeable as map keys or set members.
 */
package app.player.domain.model;

public final class PlayerCards {
    private final int yellowCards;
    private final int yellowRedCards;
    private final int redCards;

    public PlayerCards(int yellowCards, int yellowRedCards, int redCards) {
        this.yellowCards = yellowCards;
        this.yellowRedCards = yellowRedCards;
        this.redCards = redCards;
    }

    public final int getRedCards() {
        return redCards;
    }

    public final int getYellowCards() {
        return yellowCards;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerCards)) return false;
        PlayerCards src = (PlayerCards) other;
        if (this.yellowCards != src.yellowCards) return false;
        if (this.yellowRedCards != src.yellowRedCards) return false;
        return this.redCards == src.redCards;
    }

    @Override
    public int hashCode() {
        // Folds the counts in declaration order with multiplier 31; for yellow 1, yellow-red 0,
        // red 2 this gives (1*31+0)*31+2 = 963.
        return (yellowCards * 31 +
                yellowRedCards) * 31 +
                redCards;
    }

    @Override
    public String toString() {
        return "PlayerCardsDomainModel(yellow=" + yellowCards +
                ", yellowred=" + yellowRedCards +
                ", red=" + redCards + ')';
    }
}
