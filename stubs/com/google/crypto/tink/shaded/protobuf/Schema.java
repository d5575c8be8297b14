// Stand-in for Tink's shaded protobuf Schema.
package com.google.crypto.tink.shaded.protobuf;

import app.adapter.MultiAdapter;

public interface Schema {
    void writeTo(Object message, MultiAdapter writer);

    int getSerializedSize(Object message);
}
