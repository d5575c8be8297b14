/*
 * An immutable bundle of TOTP enrollment data: a shared secret key, a hashing algorithm name, the
 * code length, the code interval in seconds, a completion deadline, session info and the
 * FirebaseAuth it belongs to. Every field is final and set only by the constructor, which stores
 * its arguments as given without checking them.
 */
package auth;

import com.google.firebase.auth.FirebaseAuth;

public class TotpEnrollmentSecret {
    public final String sharedSecretKey;
    public final String hashingAlgorithm;
    public final int codeLength;
    public final int codeIntervalSeconds;
    public final long enrollmentCompletionDeadline;
    public final String sessionInfo;
    public final FirebaseAuth auth;

    public TotpEnrollmentSecret(String sharedSecretKey, String hashingAlgorithm, int codeLength, int codeIntervalSeconds, long enrollmentCompletionDeadline, String sessionInfo, FirebaseAuth auth) {
        this.sharedSecretKey = sharedSecretKey;
        this.hashingAlgorithm = hashingAlgorithm;
        this.codeLength = codeLength;
        this.codeIntervalSeconds = codeIntervalSeconds;
        this.enrollmentCompletionDeadline = enrollmentCompletionDeadline;
        this.sessionInfo = sessionInfo;
        this.auth = auth;
    }
}
