// Stand-in for the Mobile Ads flags.
package com.google.android.gms.internal.ads;

public class zzbcl {
    // Whether the signal generator retries its initialisation.
    public static zzbcc zzjB = new zzbcc(Boolean.FALSE);
    // The most retries.
    public static zzbcc zzjC = new zzbcc(3);
}
