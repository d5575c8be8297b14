// Stand-in for Sentry's SentryStackTrace.
package io.sentry.protocol;

import java.util.List;

public class y_2 {
    public List a;
    public Boolean c;

    public y_2(List frames) {
        this.a = frames;
    }
}
