// Stand-in for Play services' ConnectionCallbacks.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface b_2 {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
