/*
 * A Runnable that delivers one stored FetchStatus to one FetchListener when run, on whichever
 * thread runs it. The controller is kept but not used in run, and the kind argument is dropped.
 */
package bridge;

import listeners.FetchListener;

public class StatusNotifier implements Runnable {
    public final FetchController controller;
    public final FetchStatus status;
    public final FetchListener listener;

    public StatusNotifier(FetchController controller, FetchStatus status, FetchListener listener, int kind) {
        this.controller = controller;
        this.status = status;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onFetchStatus(status);
    }
}
