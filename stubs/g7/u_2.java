// Stand-in for the Realtime Database's OutstandingListen.
package g7;

public class u_2 {
    public i7.o_2 a;
    public w_2 b;
    public Long d;
    public i7.j_2 e;

    public u_2(i7.o_2 a, w_2 b, Long d, i7.j_2 e) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
    }
}
