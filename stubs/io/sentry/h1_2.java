// Stand-in for Sentry's JSON reader finished-value entry.
package io.sentry;

public class h1_2 implements d1_2 {
    final Object value;

    public h1_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
