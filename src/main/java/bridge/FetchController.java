package bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class FetchController {
    public boolean fetchPending;
    public boolean fetchSucceeded;
    // Each feature's pair of flags.
    public Map featureFlags = new HashMap();
    /**
     * Starts at Fail, which has level 0.
     */
    public FetchStatus status = FetchStatus.Fail;
    // Each listener with a Pair whose second is a WeakReference to its own handler.
    public Map listeners = new HashMap();
    /**
     * Bound to the main looper, so work posted here runs on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
}
