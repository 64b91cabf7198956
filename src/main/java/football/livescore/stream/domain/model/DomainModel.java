/*
 * Empty class with no state or behaviour; it only supplies a type.
 */
package football.livescore.stream.domain.model;

public class DomainModel {
}
