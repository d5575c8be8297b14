/*
 * A lazily created process-wide instance; obtain is synchronized, so concurrent first calls share
 * one object. prepare fills contextSnapshot and loader only where they are still null, keeping any
 * values set earlier.
 */
package app.bridge;

public class ServiceCore {
    static ServiceCore instance;

    public SnapshotHolder snapshotHolder;
    public Snapshot contextSnapshot;
    public Loader loader;

    public static synchronized ServiceCore obtain() {
        if (instance == null) {
            instance = new ServiceCore();
        }
        return instance;
    }

    public void prepare() {
        if (contextSnapshot == null) {
            contextSnapshot = new Snapshot();
        }
        if (loader == null) {
            loader = new Loader();
        }
    }
}
