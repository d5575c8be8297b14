// Stand-in for Firebase Auth's internal user, naming the app it belongs to.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

public class zzad extends FirebaseUser {
    public Object c;

    public zzad(Object appName) {
        this.c = appName;
    }
}
