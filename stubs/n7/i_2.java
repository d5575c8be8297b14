// Stand-in for the Realtime Database's FirebaseDatabase.
package n7;

public class i_2 {
    // The run loop, made on first use.
    public Object b;

    public void K() {
        if (b == null) {
            b = new y7.z_2();
        }
    }
}
