// Stand-in for AppCompat's Toolbar.OnMenuItemClickListener.
package androidx.appcompat.widget;

public interface s3_2 {
}
