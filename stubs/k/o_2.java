// Stand-in for AppCompat's MenuBuilder, built on the framework's MenuBuilder.
package k;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class o_2 extends MenuBuilder {
    // The menu that holds this one as a submenu, or null for a root menu.
    public o_2 parent;

    public o_2(Context context, o_2 parent) {
        super(context);
        this.parent = parent;
    }

    public o_2 k() {
        return parent != null ? parent.k() : this;
    }
}
