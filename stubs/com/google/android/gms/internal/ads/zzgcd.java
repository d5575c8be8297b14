// Stand-in for the Mobile Ads future callback.
package com.google.android.gms.internal.ads;

public interface zzgcd {
    void zza(Throwable throwable);

    void zzb(Object result);
}
