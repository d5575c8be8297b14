/*
 * An event with a prepared flag that prepare sets to true.
 */
package bridge;

public class QueuedEvent {
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
