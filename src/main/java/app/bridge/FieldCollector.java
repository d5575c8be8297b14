/*
 * Public-field state holder with no methods: current and previous values, three times, count
 * bounds, a target, a raw field map and a running flag.
 */
package app.bridge;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import widgets.TargetHolder;

public class FieldCollector {
    public boolean done;
    public Object current;
    public Object previous;
    public long firstTime;
    public long lastTime;
    public long flushTime;
    public int minCount;
    public int maxCount;
    public TargetHolder target;
    public Map fields;
    public AtomicBoolean running;
}
