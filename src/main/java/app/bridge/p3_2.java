/*
 * An interface whose i method returns an o3_2 for an int index.
 */
package app.bridge;

public interface p3_2 {
    o3_2 i(int index);
}
