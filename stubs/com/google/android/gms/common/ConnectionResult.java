// Stand-in for Play services' ConnectionResult.
package com.google.android.gms.common;

public class ConnectionResult {
    public int b;

    public ConnectionResult(int b) {
        this.b = b;
    }
}
