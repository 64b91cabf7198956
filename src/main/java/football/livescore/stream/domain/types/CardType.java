/*
 * Card kinds, each carrying the exact label that parseGameEvent matches when the category is Card.
 */
package football.livescore.stream.domain.types;

public enum CardType implements GameEvent {

    Yellow("Yellow Card"), Red("Red Card");

    private final String label;

    CardType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
