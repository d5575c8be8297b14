// Stand-in for Flutter's PlatformPlugin: the activity it serves, its delegate and the system-UI flags.
package io.flutter.plugin.platform;

import android.app.Activity;

import embedding.PlatformDelegate;

public class f_2 {
    public Activity a;
    public PlatformDelegate c;
    public int e;

    public f_2(Activity a, PlatformDelegate c) {
        this.a = a;
        this.c = c;
    }

    public void b() {
        a.getWindow().getDecorView().setSystemUiVisibility(e);
    }
}
