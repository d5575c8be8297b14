// Stand-in for Sentry's JSON reader pending-name entry.
package io.sentry;

public class g1_2 implements d1_2 {
    public String a;

    public g1_2(String a) {
        this.a = a;
    }

    @Override
    public Object getValue() {
        return a;
    }
}
