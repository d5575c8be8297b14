package app.adapter;

/**
 * A panel: its feature id, its menu and whether it is open.
 */
public class n0_2 {
    public Object a;
    public k.o_2 h;
    public boolean open;

    public n0_2(int featureId, k.o_2 menu) {
        this.a = featureId;
        this.h = menu;
    }
}
