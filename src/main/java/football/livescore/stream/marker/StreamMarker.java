/*
 * Marker interface with no members; implementing it only adds this type.
 */
package football.livescore.stream.marker;

public interface StreamMarker {
}
