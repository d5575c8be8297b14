/*
 * A path of string segments copied into its own list at construction. w returns a fresh copy each
 * time, so callers cannot change segments through it.
 */
package database;

import java.util.ArrayList;
import java.util.Arrays;

public class NodePath {
    public final ArrayList<String> segments;

    public NodePath(String... segments) {
        this.segments = new ArrayList<>(Arrays.asList(segments));
    }

    public ArrayList w() {
        return new ArrayList<>(segments);
    }
}
