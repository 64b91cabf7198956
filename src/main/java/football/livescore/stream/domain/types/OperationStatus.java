/*
 * Two-value status flag, OK or Error, with no extra data.
 */
package football.livescore.stream.domain.types;

public enum OperationStatus {
    OK, Error;
}
