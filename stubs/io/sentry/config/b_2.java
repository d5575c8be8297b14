// Stand-in for Sentry's configuration properties.
package io.sentry.config;

import java.util.Properties;

public class b_2 {
    public Properties properties;

    public b_2(Properties properties) {
        this.properties = properties;
    }
}
