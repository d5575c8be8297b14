package values;

/**
 * The value of a JSON null.
 */
public class FixedValue implements io.sentry.c1_2 {
    public FixedValue(int kind) {
    }

    @Override
    public Object f() {
        return null;
    }
}
