// Stand-in for Google Sign-In's SignInHubActivity.
package com.google.android.gms.auth.api.signin.internal;

public class SignInHubActivity {
}
