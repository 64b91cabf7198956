package football.livescore.stream.domain.types;

/**
 * The detail of a substitution event: its text as the server sends it (any non-empty label).
 */
public final class SubstitutionEvent implements GameEvent {

    private final String label;

    public SubstitutionEvent(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
