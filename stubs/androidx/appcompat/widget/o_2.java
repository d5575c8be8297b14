// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener.
package androidx.appcompat.widget;

public interface o_2 {
}
