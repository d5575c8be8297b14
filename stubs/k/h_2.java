// Stand-in for AppCompat's CascadingMenuInfo: a shown menu.
package k;

public class h_2 {
    public o_2 b;

    public h_2(o_2 b) {
        this.b = b;
    }
}
