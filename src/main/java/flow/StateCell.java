/*
 * A single-value cell changed only by compare-and-set. The swap goes through a shared updater on
 * the volatile state field and compares by reference identity, so an equal but distinct object
 * does not match.
 */
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import flowinternal.Sentinels;

/**
 * Holds one value, with null kept as Sentinels.NULL.
 */
public class StateCell implements MutableStateCell {
    public static AtomicReferenceFieldUpdater STATE = AtomicReferenceFieldUpdater.newUpdater(StateCell.class, Object.class, "state");

    volatile Object state;

    public StateCell(Object initial) {
        // An initial null becomes the marker, so a compare-and-set expecting that initial null
        // must pass Sentinels.NULL rather than null.
        this.state = initial == null ? Sentinels.NULL : initial;
    }

    public boolean compareAndSet(Object expected, Object update) {
        return STATE.compareAndSet(this, expected, update);
    }
}
