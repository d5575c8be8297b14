// Stand-in for the Realtime Database's Tag.
package i7;

public class l0_2 {
    public long a;

    public l0_2(long a) {
        this.a = a;
    }
}
