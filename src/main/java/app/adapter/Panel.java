package app.adapter;

/**
 * A panel: its feature id, its menu and whether it is open.
 */
public class Panel {
    /**
     * The id passed to the window callback when closePanel runs with a callback.
     */
    public int featureId;
    public k.o_2 menu;
    public boolean open;

    public Panel(int featureId, k.o_2 menu) {
        this.featureId = featureId;
        this.menu = menu;
    }
}
