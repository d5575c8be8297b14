// Stand-in for AndroidX's OnBackPressedCallback.
package androidx.activity;

public abstract class u_2 {
    public boolean a;

    public u_2(boolean enabled) {
        this.a = enabled;
    }

    public void b(boolean enabled) {
        this.a = enabled;
    }

    // Handles the back press.
    public abstract void c();
}
