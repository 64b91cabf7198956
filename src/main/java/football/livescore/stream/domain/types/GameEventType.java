/*
 * Event categories keyed by label; Substitution's label is "subst", so
 * parseGameEventType("Substitution") returns null.
 */
package football.livescore.stream.domain.types;

public enum GameEventType {

    Goal("Goal"), Card("Card"), Substitution("subst");

    private final String label;

    GameEventType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
