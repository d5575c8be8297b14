// Stand-in for AppCompat's ActionMenuView: its click listener and its menu callback.
package androidx.appcompat.widget;

import menu.MenuCallback;

public class ActionMenuView {
    public o_2 O;
    public MenuCallback J;
}
