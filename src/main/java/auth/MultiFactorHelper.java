/*
 * Holds the zzad object given at construction in a public field.
 */
package auth;

import com.google.firebase.auth.internal.zzad;

public class MultiFactorHelper {
    public zzad user;

    public MultiFactorHelper(zzad user) {
        this.user = user;
    }
}
