/*
 * A callback that reduces entries for a NodePath, with an extra argument, into a result.
 */
package callbacks;

import database.NodePath;

public interface ReduceCallback {
    Object reduceEntries(NodePath path, Object entries, Object extra);
}
