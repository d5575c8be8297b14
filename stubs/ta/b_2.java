// Stand-in for gRPC's tracing hook, which does nothing here.
package ta;

public class b_2 {
    public static Object a = new Object();

    public static void d() {
    }
}
