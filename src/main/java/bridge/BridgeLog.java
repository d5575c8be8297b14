/*
 * Writes a message to the Android log under the tag Bridge at the given priority level.
 */
package bridge;

import android.util.Log;

public class BridgeLog {
    public static void log(int level, String message) {
        Log.println(level, "Bridge", message);
    }
}
