/*
 * Holds a named, labelled timing record: its creation time from System.nanoTime, an attribute map,
 * and mutable finished, lastStart and totalDuration fields that start false and zero.
 */
package app.bridge;

import java.util.HashMap;

public final class TraceSpan {
    public final String name;
    public final long startNanos;
    public final HashMap attributes;
    public boolean finished;
    public long lastStart;
    public long totalDuration;
    public final String label;

    public TraceSpan(String name, String label) {
        this.name = name;
        this.label = label;
        startNanos = System.nanoTime();
        attributes = new HashMap();
        finished = false;
        lastStart = 0L;
        totalDuration = 0L;
    }
}
