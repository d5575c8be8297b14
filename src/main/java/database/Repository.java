/*
 * Keeps the last configuration passed to applyConfig, replacing any earlier one.
 */
package database;

public class Repository {
    public io.sentry.config.b_2 config;

    public void applyConfig(io.sentry.config.b_2 config) {
        this.config = config;
    }
}
