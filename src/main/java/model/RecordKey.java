/*
 * A key ordered by comparing path strings. equals is not overridden, so tree maps match keys by
 * path while hash maps match only the same instance.
 */
package model;

public class RecordKey implements Comparable<RecordKey> {
    public static RecordKey DEFAULT = new RecordKey("");

    public final String path;

    public RecordKey(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(RecordKey other) {
        return path.compareTo(other.path);
    }
}
