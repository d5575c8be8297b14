package values;

/**
 * The value of a JSON null.
 */
public class FixedValue implements io.sentry.c1_2 {
    public final int kind;

    public FixedValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f() {
        return null;
    }
}
