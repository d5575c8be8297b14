// Stand-in for an AppCompat status callback.
package androidx.appcompat.widget;

public interface f1_2 {
    void onStatus(int status);
}
