/*
 * Callbacks for a menu item click, which returns whether it was handled, and for a change in a
 * menu's open state.
 */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemClicked(MenuModel menu, MenuItem item);

    void onMenuOpenedChange(MenuModel menu);
}
