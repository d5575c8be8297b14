// Stand-in for AppCompat's a MenuBuilder callback.
package androidx.appcompat.widget;

public interface r1_2 {
}
