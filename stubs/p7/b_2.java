// Stand-in for the Realtime Database's LogWrapper.
package p7;

import android.util.Log;

import connection.PersistentLink;

public class b_2 extends PersistentLink.Logger {
    public b_2(String tag) {
        super(tag);
    }

    public boolean c() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public void a(Object throwable, String message) {
        debug(throwable, message);
    }
}
