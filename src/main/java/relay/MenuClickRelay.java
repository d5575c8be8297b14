/*
 * Implements androidx.appcompat.widget.s3_2 and keeps the owner object it was built with.
 */
package relay;

public class MenuClickRelay implements androidx.appcompat.widget.s3_2 {
    public Object owner;

    public MenuClickRelay(Object owner) {
        this.owner = owner;
    }
}
