/*
 * Goal kinds with the exact labels parseGameEvent matches when the category is Goal.
 */
package football.livescore.stream.domain.types;

public enum GoalType implements GameEvent {

    Normal("Normal Goal"), Penalty("Penalty"), OwnGoal("Own Goal"), MissedPenalty("Missed Penalty");

    private final String label;

    GoalType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
