// Stand-in for DataStore's shaded protobuf CodedOutputStream, built on the Tink one.
package androidx.datastore.preferences.protobuf;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.io.OutputStream;

public class p_2 extends CodedOutputStream {
    // The writer that nested messages go back through.
    public Object l;

    public p_2(OutputStream out) {
        super(out);
    }

    public void g1(int fieldNumber, boolean value) {
        writeTag(fieldNumber, 0);
        write(value ? (byte) 1 : (byte) 0);
    }

    public void i1(int fieldNumber, h_2 value) {
        writeTag(fieldNumber, 2);
        writeBytesNoTag(value);
    }

    public void k1(int fieldNumber, int value) {
        writeFixed32(fieldNumber, value);
    }

    public void m1(int fieldNumber, long value) {
        writeFixed64(fieldNumber, value);
    }

    public void o1(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    public void q1(int fieldNumber, b_2 message, a1 schema) {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(schema.e(message));
        schema.h(message, l);
    }

    public void u1(int fieldNumber, int wireType) {
        writeTag(fieldNumber, wireType);
    }

    public void v1(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    public void x1(int fieldNumber, long value) {
        writeUInt64(fieldNumber, value);
    }
}
