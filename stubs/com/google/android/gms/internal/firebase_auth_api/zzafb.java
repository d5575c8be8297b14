// Stand-in for Firebase Auth's provider-id check.
package com.google.android.gms.internal.firebase_auth_api;

public class zzafb {
    public static boolean zza(t6.i_2 app) {
        return app.facebookProviderRoute;
    }
}
