// Stand-in for the Mobile Ads logger.
package h4;

import android.util.Log;

public class i_2 {
    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }
}
