// Stand-in for Sentry's transport gate.
package io.sentry.transport;

public class q_2 {
}
