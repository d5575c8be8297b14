/*
 * Holds an integer flags value given at construction.
 */
package app.bridge;

public class HelperOptions {
    public int flags;

    public HelperOptions(int flags) {
        this.flags = flags;
    }
}
