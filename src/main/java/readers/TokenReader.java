package readers;

import app.bridge.PlatformAdapter;
import io.sentry.i1_2;

/**
 * Reads a number as an Integer when it fits, else a Long, else a Double.
 */
public class TokenReader implements io.sentry.c1_2 {
    public final i1_2 reader;

    public TokenReader(int kind, PlatformAdapter owner, i1_2 reader) {
        this.reader = reader;
    }

    @Override
    public Object f() {
        String text = reader.nextString();
        try {
            // Tries the narrowest type first: 42 gives Integer, 3000000000 gives Long and 1.5
            // gives Double.
            return Integer.valueOf(text);
        } catch (NumberFormatException notInt) {
            try {
                return Long.valueOf(text);
            } catch (NumberFormatException notLong) {
                // Text that is not a number makes this throw NumberFormatException to the caller.
                return Double.valueOf(text);
            }
        }
    }
}
