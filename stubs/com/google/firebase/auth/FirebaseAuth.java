// Stand-in for Firebase Auth: one instance per app, with its user, language code and backend.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;

public class FirebaseAuth {
    static final HashMap<t6.i_2, FirebaseAuth> instances = new HashMap<>();

    public t6.i_2 a;
    public Api e = new Api();
    public FirebaseUser f;
    public Object i;
    public String tenantId;

    FirebaseAuth(t6.i_2 app) {
        this.a = app;
    }

    public static FirebaseAuth getInstance(t6.i_2 app) {
        synchronized (instances) {
            return instances.computeIfAbsent(app, FirebaseAuth::new);
        }
    }

    public void f(String tenantId) {
        this.tenantId = tenantId;
    }

    // The backend: it records each sign-in link request and answers with a completed task.
    public static class Api {
        public final ArrayList<Object[]> requests = new ArrayList<>();

        public Object zza(t6.i_2 app, ActionCodeSettings settings, String email) {
            requests.add(new Object[]{app, settings, email});
            return Tasks.forResult(null);
        }
    }
}
