/*
 * A callback interface that receives an io.sentry.config.b_2 object to apply.
 */
package callbacks;

public interface ConfigCallback {
    void applyConfig(io.sentry.config.b_2 configuration);
}
