// Stand-in for Sentry's Mechanism.
package io.sentry.protocol;

public class k_2 {
    public String type;

    public k_2(String type) {
        this.type = type;
    }
}
