// Stand-in for Tink's shaded protobuf Internal.
package com.google.crypto.tink.shaded.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Internal {
    public static Charset a = StandardCharsets.UTF_8;
}
