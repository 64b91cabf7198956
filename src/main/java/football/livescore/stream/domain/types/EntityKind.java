/*
 * Three entity kinds, each paired with a lowercase string value returned by getValue.
 */
package football.livescore.stream.domain.types;

public enum EntityKind {
    Fixture("fixture"), League("league"), Team("team");

    private final String value;

    EntityKind(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
