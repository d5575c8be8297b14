/*
 * Receives events to dispatch and events that signal a stop.
 */
package sink;

import events.Event;

public interface EventSink {
    void dispatchEvent(Event event);

    void handleStop(Event event);
}
