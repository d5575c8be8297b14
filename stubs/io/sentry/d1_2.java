// Stand-in for Sentry's JSON reader stack entry.
package io.sentry;

public interface d1_2 {
    Object getValue();
}
