// Stand-in for Tink's shaded protobuf CodedOutputStream, handing the encoding on to protobuf-java.
package com.google.crypto.tink.shaded.protobuf;

import app.adapter.MultiAdapter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class CodedOutputStream {
    final com.google.protobuf.CodedOutputStream out;
    public MultiAdapter wrapper;

    public CodedOutputStream(OutputStream out) {
        this.out = com.google.protobuf.CodedOutputStream.newInstance(out);
    }

    interface Step {
        void run() throws IOException;
    }

    /**
     * IOException is rethrown unchecked here, whereas the real CodedOutputStream's write methods
     * declare and throw IOException.
     */
    void run(Step step) {
        try {
            step.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeTag(int fieldNumber, int wireType) {
        run(() -> out.writeTag(fieldNumber, wireType));
    }

    public void writeInt32NoTag(int value) {
        run(() -> out.writeInt32NoTag(value));
    }

    public void writeUInt32NoTag(int value) {
        run(() -> out.writeUInt32NoTag(value));
    }

    public void writeUInt64(int fieldNumber, long value) {
        run(() -> out.writeUInt64(fieldNumber, value));
    }

    public void writeFixed32(int fieldNumber, int value) {
        run(() -> out.writeFixed32(fieldNumber, value));
    }

    public void writeFixed64(int fieldNumber, long value) {
        run(() -> out.writeFixed64(fieldNumber, value));
    }

    public void write(byte value) {
        run(() -> out.write(value));
    }

    public void writeBytesNoTag(ByteString value) {
        run(() -> out.writeByteArrayNoTag(value.bytes));
    }

    public void flush() {
        run(out::flush);
    }
}
