// Stand-in for DataStore's shaded protobuf ByteString.
package androidx.datastore.preferences.protobuf;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public class h_2 extends ByteString {
    public h_2(byte[] bytes) {
        super(bytes);
    }
}
