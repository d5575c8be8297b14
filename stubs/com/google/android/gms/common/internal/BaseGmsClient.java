// Stand-in for Play services' BaseGmsClient: its scopes, its failure listener and its service requests.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class BaseGmsClient {
    public Object scopes;
    public BaseOnConnectionFailedListener failedListener;
    public final List<Object> serviceRequests = new ArrayList<>();

    public BaseGmsClient(Object scopes, BaseOnConnectionFailedListener failedListener) {
        this.scopes = scopes;
        this.failedListener = failedListener;
    }

    public Object getScopes() {
        return scopes;
    }

    /**
     * This stub only records the scopes and ignores the accessor, whereas Play services'
     * BaseGmsClient sends a service request to the remote service broker.
     */
    public void getRemoteService(Object accountAccessor, Object scopes) {
        serviceRequests.add(scopes);
    }

    public static BaseOnConnectionFailedListener zzc(BaseGmsClient client) {
        return client.failedListener;
    }

    public interface ConnectionProgressReportCallbacks {
        void onReportServiceBinding(ConnectionResult result);
    }

    public interface BaseOnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
