// Stand-in for Sentry's Android build-info provider, holding its logger.
package io.sentry.android.core;

import io.sentry.r1_2;

public class c0_2 {
    public r1_2 logger;

    public c0_2(r1_2 logger) {
        this.logger = logger;
    }
}
