// Stand-in for Sentry's JsonSerializable.
package io.sentry;

public interface JsonSerializable {
    void serialize(z1_2 writer, ILogger logger);
}
