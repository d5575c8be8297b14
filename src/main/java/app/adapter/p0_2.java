package app.adapter;

import android.view.Window;

/**
 * Holds the panels of a window.
 */
public class p0_2 {
    public n0_2[] Z;
    // Whether the window has an action bar.
    public boolean T;
    public Window z;
    // Whether the window is destroyed.
    public boolean e0_3;

    public p0_2(Window z, n0_2... panels) {
        this.z = z;
        this.Z = panels;
    }

    public void r(Object featureId, n0_2 panel, k.o_2 menu) {
        Window.Callback callback = z.getCallback();
        if (callback != null && !e0_3) {
            callback.onPanelClosed((Integer) featureId, menu);
        }
    }

    public void t(n0_2 panel, boolean doCallback) {
        if (doCallback) {
            r(panel.a, panel, panel.h);
        }
        panel.open = false;
    }
}
