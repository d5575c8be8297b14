// Stand-in for AndroidX's ComponentActivity: an Activity that owns a back dispatcher.
package androidx.activity;

import android.app.Activity;

public class p_2 extends Activity implements f0_2 {
    public final Dispatcher dispatcher = new Dispatcher(this::finish);

    @Override
    public Dispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }
}
