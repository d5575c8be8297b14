/*
 * Precondition helpers. checkState throws IllegalStateException with the message when the
 * condition is false. The other two pass through to Guards, which throws IllegalArgumentException
 * or NullPointerException.
 */
package checks;

import guards.Guards;

public class Checks {
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotEmpty(String value) {
        Guards.requireNonEmpty(value);
    }

    public static void checkNotNull(Object value) {
        Guards.requireNonNull(value);
    }
}
