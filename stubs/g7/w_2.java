// Stand-in for the Realtime Database's ListenQuerySpec: a path and its wire params.
package g7;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class w_2 {
    public List a;
    public Map b;

    public w_2(List a, Map b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && a.equals(((w_2) other).a) && b.equals(((w_2) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return h5.a_2.q0(a) + " (params: " + b + ")";
    }
}
