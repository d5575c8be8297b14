/*
 * Holds a sign-in provider id, the FirebaseAuth instance and an int flags value, all given at
 * construction.
 */
package widgets;

import com.google.firebase.auth.FirebaseAuth;

public class ProviderRequest {
    public String providerId;
    public FirebaseAuth auth;
    public int flags;

    public ProviderRequest(String providerId, FirebaseAuth auth, int flags) {
        this.providerId = providerId;
        this.auth = auth;
        this.flags = flags;
    }
}
