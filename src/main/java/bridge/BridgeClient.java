/*
 * Collects outgoing items in sent, either one event at a time through dispatch or all of held at
 * once through flushPending.
 */
package bridge;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class BridgeClient {
    public int state;
    public Queue pendingEvents = new ArrayDeque();
    // What was held back while loading.
    public final List<Object> held = new ArrayList<>();
    public final List<Object> sent = new ArrayList<>();

    public void flushPending() {
        // Copies before clearing and keeps held's order; calling again while held is empty adds
        // nothing.
        sent.addAll(held);
        held.clear();
    }

    public void dispatch(QueuedEvent event) {
        sent.add(event);
    }
}
