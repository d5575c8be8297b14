/*
 * A Decoder that records the int version passed to its constructor.
 */
package bridge;

public class DefaultDecoder extends Decoder {
    public int version;

    public DefaultDecoder(int version) {
        this.version = version;
    }
}
