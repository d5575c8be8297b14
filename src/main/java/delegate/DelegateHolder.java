/*
 * Holds a Delegate, which combines EventSink and TrackListener in one interface, and returns it
 * from getDelegate.
 */
package delegate;

public class DelegateHolder {
    public Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        this.delegate = delegate;
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public interface Delegate extends sink.EventSink, tracks.TrackListener {
    }
}
