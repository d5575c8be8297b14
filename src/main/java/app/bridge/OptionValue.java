/*
 * Immutable wrapper around one value, read back through value().
 */
package app.bridge;

public class OptionValue {
    public final Object value;

    public OptionValue(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
