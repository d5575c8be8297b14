/*
 * A single-method factory returning a Decoder for an int kind.
 */
package bridge;

public interface DecoderFactory {
    Decoder newDecoder(int kind);
}
