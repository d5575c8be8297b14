// Stand-in for the Mobile Ads initialization status.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface zzfol {
    Map getAdapterStatusMap();
}
