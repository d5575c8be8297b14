// Stand-in for Firebase Auth's backend response.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahh {
}
