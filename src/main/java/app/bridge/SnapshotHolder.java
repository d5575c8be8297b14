/*
 * Bundles a version number, a Loader and a snapshot; the snapshot field is typed Object although
 * the constructor takes a Snapshot.
 */
package app.bridge;

public class SnapshotHolder {
    public int version;
    public Loader loader;
    public Object snapshot;

    public SnapshotHolder(int version, Loader loader, Snapshot snapshot) {
        this.version = version;
        this.loader = loader;
        this.snapshot = snapshot;
    }
}
