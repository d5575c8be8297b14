/*
 * An eagerly created single instance holding one shared object.
 */
package globals;

public class Globals {
    static final Globals INSTANCE = new Globals();

    public Object shared;

    public static Globals instance() {
        return INSTANCE;
    }
}
