// Stand-in for AndroidX's OnBackPressedDispatcherOwner and its dispatcher.
package androidx.activity;

import java.util.ArrayList;

public interface f0_2 {
    Dispatcher getOnBackPressedDispatcher();

    class Dispatcher {
        public final ArrayList<u_2> callbacks = new ArrayList<>();
        public final Runnable fallback;

        public Dispatcher(Runnable fallback) {
            this.fallback = fallback;
        }

        public void a(u_2 callback) {
            callbacks.add(callback);
        }

        // The most recently added enabled callback handles the press; with none, the fallback runs.
        public void b() {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                if (callbacks.get(i).a) {
                    callbacks.get(i).c();
                    return;
                }
            }
            fallback.run();
        }
    }
}
