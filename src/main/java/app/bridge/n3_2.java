/*
 * An o3_2 subclass that keeps the j1_2 it was built with.
 */
package app.bridge;

public class n3_2 extends o3_2 {
    public j1_2 source;

    public n3_2(j1_2 source) {
        this.source = source;
    }
}
