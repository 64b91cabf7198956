/*
 * Method-less marker type shared by CardType, GoalType and SubstitutionEvent.
 */
package football.livescore.stream.domain.types;

public interface GameEvent {
}
