/*
 * Holds two consecutive integer ids, assigned once in a static initializer.
 */
package app.live.constants;

public final class IntIds {

    public static final int FIRST_ID;
    public static final int SECOND_ID;

    static {
        FIRST_ID = 2097217543;
        SECOND_ID = 2097217544;
    }
}
