// Stand-in for gRPC's client stream state: it keeps the headers and path it is started with.
package ma;

import ja.i1_2;

public class k_2 {
    public final Object x = new Object();
    public i1_2 headers;
    public String path;

    public static void m(k_2 state, i1_2 headers, String path) {
        state.headers = headers;
        state.path = path;
    }
}
