// Stand-in for Sentry's NoOpLogger.
package io.sentry;

public class r1_2 {
    public static r1_2 a = new r1_2();
}
