// Stand-in for Sentry's JsonObjectWriter, handing the JSON on to android.util.JsonWriter.
package io.sentry;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

public class z1_2 {
    final JsonWriter writer;

    public z1_2(Writer out) {
        writer = new JsonWriter(out);
        writer.setLenient(true);
    }

    interface Step {
        void run() throws IOException;
    }

    static void run(Step step) {
        try {
            step.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void o() {
        run(writer::nullValue);
    }

    public void c(String value) {
        run(() -> writer.value(value));
    }

    /**
     * A null Boolean throws here, while Sentry's writer writes a JSON null for it.
     */
    public void e(Boolean value) {
        run(() -> writer.value(value.booleanValue()));
    }

    public void g(Number value) {
        run(() -> writer.value(value));
    }

    public void s() {
        run(writer::beginArray);
    }

    public void p() {
        run(writer::endArray);
    }

    public void k() {
        run(writer::beginObject);
    }

    public void r(String name) {
        run(() -> writer.name(name));
    }

    public void f() {
        run(writer::endObject);
    }
}
