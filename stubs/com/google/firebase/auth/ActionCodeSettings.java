// Stand-in for Firebase Auth's ActionCodeSettings.
package com.google.firebase.auth;

import settings.SettingsSource;

public class ActionCodeSettings {
    public SettingsSource source;
    public Object v;

    public ActionCodeSettings(SettingsSource source) {
        this.source = source;
    }
}
