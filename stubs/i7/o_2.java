// Stand-in for the Realtime Database's listen completion callback.
package i7;

import app.adapter.DelegatingAdapter;

public class o_2 {
    public int kind;
    public DelegatingAdapter owner;
    public j_2 callback;

    public o_2(int kind, DelegatingAdapter owner, j_2 callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }
}
