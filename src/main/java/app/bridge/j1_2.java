/*
 * Holds one int kind set at construction.
 */
package app.bridge;

public class j1_2 {
    public int kind;

    public j1_2(int kind) {
        this.kind = kind;
    }
}
