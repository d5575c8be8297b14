// Stand-in for Play services' client connection state.
package com.google.android.gms.common.api.internal;

public class g_2 {
    public boolean connected;
    public int suspendedCause = -1;

    public void m() {
        connected = true;
    }

    public void onConnectionSuspended(int cause) {
        connected = false;
        suspendedCause = cause;
    }
}
