// Stand-in for AppCompat's cascading-menu hover runnable.
package k;

import app.adapter.DelegatingAdapter;

public class g_2 implements Runnable {
    final DelegatingAdapter owner;
    final h_2 next;
    final q_2 item;
    final o_2 menu;

    public g_2(DelegatingAdapter owner, h_2 next, q_2 item, o_2 menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    // Closes the menu shown after the hovered one and opens the hovered item's submenu.
    @Override
    public void run() {
        i_2 popup = (i_2) owner.target;
        if (next != null) {
            popup.w.remove(next);
            next.b.close();
        }
        if (item.subMenu != null) {
            popup.w.add(new h_2(item.subMenu));
        }
    }
}
