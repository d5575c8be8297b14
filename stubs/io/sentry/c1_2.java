// Stand-in for Sentry's NextValue.
package io.sentry;

public interface c1_2 {
    Object f();
}
