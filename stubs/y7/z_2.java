// Stand-in for the Realtime Database's run loop.
package y7;

public class z_2 {
    public boolean online = true;

    public void b(boolean online) {
        this.online = online;
    }
}
