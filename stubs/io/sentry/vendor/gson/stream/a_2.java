// Stand-in for Sentry's vendored Gson JsonReader, handing the reading on to android.util.JsonReader.
package io.sentry.vendor.gson.stream;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

public class a_2 {
    public final JsonReader reader;

    public a_2(Reader in) {
        reader = new JsonReader(in);
        // Like Gson's reader, it takes any value at the top level.
        reader.setLenient(true);
    }

    public interface Step<T> {
        T run(JsonReader reader) throws IOException;
    }

    /**
     * Gson's reader throws IOException; here it becomes UncheckedIOException.
     */
    public <T> T read(Step<T> step) {
        try {
            return step.run(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void I() {
        read(r -> {
            r.endArray();
            return null;
        });
    }
}
