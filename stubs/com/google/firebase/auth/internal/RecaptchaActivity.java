// Stand-in for Firebase Auth's RecaptchaActivity.
package com.google.firebase.auth.internal;

public class RecaptchaActivity {
    public static a7.e0_2 c;
}
