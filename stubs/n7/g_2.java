// Stand-in for the Realtime Database's QuerySpec: a path and its params.
package n7;

import database.NodePath;

import java.util.HashMap;

public class g_2 {
    public NodePath a;
    public Params b;

    public g_2(NodePath a, Params b) {
        this.a = a;
        this.b = b;
    }

    public static class Params {
        public final HashMap wire;

        public Params(HashMap wire) {
            this.wire = wire;
        }

        public HashMap f() {
            return new HashMap(wire);
        }
    }
}
