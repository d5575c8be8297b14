/*
 * Keeps a window with its panels and closes a panel by clearing its open flag. When asked, it
 * first tells the window's Window.Callback, but it skips that call when the window has no callback
 * or destroyed is set.
 */
package app.adapter;

import android.view.Window;

/**
 * Holds the panels of a window.
 */
public class WindowPanels {
    public Panel[] panels;
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;

    public WindowPanels(Window window, Panel... panels) {
        this.window = window;
        this.panels = panels;
    }

    /**
     * The panel argument is not used; only featureId and menu reach onPanelClosed.
     */
    public void callOnPanelClosed(int featureId, Panel panel, k.o_2 menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(Panel panel, boolean doCallback) {
        if (doCallback) {
            callOnPanelClosed(panel.featureId, panel, panel.menu);
        }
        // The open flag is cleared whether or not the callback ran.
        panel.open = false;
    }
}
