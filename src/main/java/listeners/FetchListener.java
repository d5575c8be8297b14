/*
 * A listener that receives a FetchStatus.
 */
package listeners;

import bridge.FetchStatus;

public interface FetchListener {
    void onFetchStatus(FetchStatus status);
}
