// Stand-in for Firebase Auth's StartTotpMfaEnrollmentResponse.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahn extends zzahh {
    final String sharedSecretKey;
    final String hashingAlgorithm;
    final int verificationCodeLength;
    final int periodSec;
    final long enrollmentCompletionDeadline;
    final String sessionInfo;

    public zzahn(String sharedSecretKey, String hashingAlgorithm, int verificationCodeLength, int periodSec, long enrollmentCompletionDeadline, String sessionInfo) {
        this.sharedSecretKey = sharedSecretKey;
        this.hashingAlgorithm = hashingAlgorithm;
        this.verificationCodeLength = verificationCodeLength;
        this.periodSec = periodSec;
        this.enrollmentCompletionDeadline = enrollmentCompletionDeadline;
        this.sessionInfo = sessionInfo;
    }

    public String zzf() {
        return sharedSecretKey;
    }

    public String zze() {
        return hashingAlgorithm;
    }

    public int zzc() {
        return verificationCodeLength;
    }

    public int zzb() {
        return periodSec;
    }

    public long zzd() {
        return enrollmentCompletionDeadline;
    }

    public String zza() {
        return sessionInfo;
    }
}
