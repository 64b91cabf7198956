/*
 * Turns raw event strings into typed values in two steps: parseGameEventType picks the category
 * from its label, then parseGameEvent resolves the detail label within that category.
 */
package football.livescore.stream.domain.types;

import kotlin.NoWhenBranchMatchedException;

public class GameEventKt {

    public static GameEvent parseGameEvent(String label, GameEventType gameEventType) {
        // A null label returns null before the switch, but a null gameEventType makes the switch
        // throw NullPointerException.
        if (label == null) {
            return null;
        }
        switch (gameEventType) {
            case Card:
                // Exact, case-sensitive scan: "Red Card" returns Red, while "Red card" returns
                // null.
                for (CardType cardType : CardType.values()) {
                    if (cardType.getLabel().equals(label)) {
                        return cardType;
                    }
                }

                return null;
            case Goal:
                for (GoalType goalType : GoalType.values()) {
                    if (goalType.getLabel().equals(label)) {
                        return goalType;
                    }
                }

                return null;
            case Substitution:
                // Any non-empty label is wrapped as a substitution; an empty one returns null.
                return label.isEmpty() ? null : new SubstitutionEvent(label);
        }

        throw new NoWhenBranchMatchedException();
    }

    public static GameEventType parseGameEventType(String label) {
        if (label == null) {
            return null;
        }

        for (GameEventType eventType : GameEventType.values()) {
            if (eventType.getLabel().equals(label)) {
                return eventType;
            }
        }

        return null;
    }
}
