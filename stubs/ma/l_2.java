// Stand-in for gRPC's client stream.
package ma;

public class l_2 {
    public Method j;
    public boolean q;
    public k_2 n = new k_2();

    public l_2(String fullMethodName) {
        this.j = new Method(fullMethodName);
    }

    public static class Method {
        public Object b;

        public Method(Object b) {
            this.b = b;
        }
    }
}
