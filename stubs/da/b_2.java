// Stand-in for Play services' logger.
package da;

import android.util.Log;

public class b_2 {
    public static void q(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }
}
