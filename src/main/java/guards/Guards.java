/*
 * Argument checks that throw at once. requireNonEmpty rejects null or empty strings with
 * IllegalArgumentException, requireNonNull throws NullPointerException, and fail always throws an
 * AssertionError with the formatted message.
 */
package guards;

public class Guards {
    public static void requireNonEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void fail(String format, Object... args) {
        throw new AssertionError(String.format(format, args));
    }
}
