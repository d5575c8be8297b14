// Stand-in for Sentry's SentryException.
package io.sentry.protocol;

public class s_2 {
    public String a;
    public String b;
    public String c;
    public Long d;
    public y_2 e;
    public k_2 f;
}
