/*
 * An empty base class that DefaultDecoder extends.
 */
package bridge;

public class Decoder {
}
