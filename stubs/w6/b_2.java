// Stand-in for App Check's token result: the token and any error.
package w6;

public class b_2 {
    public Object a;
    public t6.k_2 b;

    public b_2(Object token, t6.k_2 error) {
        this.a = token;
        this.b = error;
    }
}
