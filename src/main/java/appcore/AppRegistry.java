/*
 * Forwards the name to t6.i_2.f and returns that result unchanged.
 */
package appcore;

public class AppRegistry {
    public static t6.i_2 lookup(Object name) {
        return t6.i_2.f(name);
    }
}
