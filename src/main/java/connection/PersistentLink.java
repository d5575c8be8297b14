/*
 * Queues requests rather than sending them, and sendAuth builds its request from authToken. The
 * sensitive flag and completion object are accepted but not used, and connected is only reported
 * back by isConnected. The nested Logger writes debug lines to the Android log under its tag.
 */
package connection;

import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The database connection. The server is not reached: each request it would send is kept in the
 * outbox as its action and body.
 */
public class PersistentLink {
    public Logger logger = new Logger("PersistentConnection");
    public String authToken;
    public boolean connected;
    /**
     * Kept in order of sending; each Pair holds the action name and the body map.
     */
    public final List<Pair<String, Map>> outbox = new ArrayList<>();

    public boolean isConnected() {
        return connected;
    }

    public void sendAction(String action, boolean sensitive, Map data, Object onComplete) {
        outbox.add(new Pair<>(action, data));
    }

    /**
     * restoreState is not used; the body always has the single key cred, which is null if
     * authToken was never set.
     */
    public void sendAuth(boolean restoreState) {
        Map<String, Object> request = new HashMap<>();
        request.put("cred", authToken);
        sendAction("auth", true, request, null);
    }

    public static class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        /**
         * throwable is cast to Throwable, so it must be null or a Throwable whenever the tag is
         * loggable.
         */
        public void debug(Object throwable, String message, Object... args) {
            if (Log.isLoggable(tag, Log.DEBUG)) {
                // Formats only when args are given, so a message with a percent sign and no args
                // is logged as written.
                Log.d(tag, args.length > 0 ? String.format(message, args) : message, (Throwable) throwable);
            }
        }
    }
}
