/*
 * Holds launch arguments and a back callback. attach stores the host activity and hands the
 * callback to that activity's back dispatcher. hostActivity returns null until attach has run.
 */
package embedding;

import android.os.Bundle;

import androidx.activity.p_2;
import androidx.activity.u_2;

public class HostFragment implements PlatformDelegate {
    public Bundle arguments;
    public u_2 backCallback;
    public p_2 activity;

    public HostFragment(Bundle arguments, u_2 backCallback) {
        this.arguments = arguments;
        this.backCallback = backCallback;
    }

    // Attaching registers the fragment's own callback with the host's dispatcher.
    public void attach(p_2 activity) {
        this.activity = activity;
        activity.getOnBackPressedDispatcher().a(backCallback);
    }

    public p_2 hostActivity() {
        return activity;
    }
}
