/*
 * Holds one client object in a public mutable field.
 */
package bridge;

public class ClientHolder {
    public Object client;

    public ClientHolder(Object client) {
        this.client = client;
    }
}
