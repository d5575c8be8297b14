// Stand-in for an AppCompat retry callback.
package androidx.appcompat.widget;

public interface v0_2 {
    void onRetry(int status);
}
