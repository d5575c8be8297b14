// Stand-in for Sentry's NextValue that reads a string (kind 0) or a boolean (kind 1).
package io.sentry;

public class a1 implements c1_2 {
    final i1_2 reader;
    final int kind;

    public a1(i1_2 reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Object f() {
        return kind == 0 ? reader.nextString() : reader.nextBoolean();
    }
}
