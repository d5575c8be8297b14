/*
 * Pairs a window callback with a DecorToolbar that wraps the given Toolbar. The wrapper is created
 * in the constructor, so each controller gets its own. DecorToolbar exposes the toolbar through
 * its field a.
 */
package widgets;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarController {
    public Window.Callback windowCallback;
    public DecorToolbar decorToolbar;

    public ToolbarController(Window.Callback windowCallback, Toolbar toolbar) {
        this.windowCallback = windowCallback;
        this.decorToolbar = new DecorToolbar(toolbar);
    }

    public static class DecorToolbar {
        public Toolbar a;

        public DecorToolbar(Toolbar a) {
            this.a = a;
        }
    }
}
