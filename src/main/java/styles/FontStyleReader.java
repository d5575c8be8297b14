/*
 * Reads a count and an initialized flag from an untyped entry.
 */
package styles;

public interface FontStyleReader {
    int getCount(Object entry);

    boolean isInitialized(Object entry);
}
