// Stand-in for AppCompat's MenuItemImpl: only its submenu is read.
package k;

public class q_2 {
    public o_2 subMenu;

    public q_2(o_2 subMenu) {
        this.subMenu = subMenu;
    }
}
