// Stand-in for AppCompat's MenuItemHoverListener.
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface c2_2 {
    void e(k.o_2 menu, k.q_2 item);

    void f(k.o_2 menu, MenuItem item);
}
