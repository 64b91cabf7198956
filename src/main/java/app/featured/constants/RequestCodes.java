/*
 * Defines two fixed int constants for use as request codes.
 */
package app.featured.constants;

public final class RequestCodes {
    public static final int FIRST_REQUEST_CODE = 2080505857;
    public static final int SECOND_REQUEST_CODE = 2080505860;
}
