// Stand-in for Firebase Auth's multi-factor session.
package com.google.firebase.auth.internal;

public class zzao {
    public String a;
    public zzad e;
}
