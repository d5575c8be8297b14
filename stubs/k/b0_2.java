// Stand-in for AppCompat's MenuPresenter.Callback.
package k;

public interface b0_2 {
    void b(o_2 menu, boolean allMenusAreClosing);

    boolean c(o_2 menu);
}
