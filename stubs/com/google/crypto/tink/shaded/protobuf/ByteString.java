// Stand-in for Tink's shaded protobuf ByteString.
package com.google.crypto.tink.shaded.protobuf;

public class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
