package app;

import static org.junit.Assert.*;

import androidx.datastore.preferences.protobuf.a1;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.h_2;
import androidx.datastore.preferences.protobuf.p_2;
import app.adapter.DelegatingAdapter;
import app.adapter.MultiAdapter;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.Schema;
import com.google.protobuf.CodedInputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtobufAndCipherTest {
    static final float NAN = Float.intBitsToFloat(0x7fc00001);
    static final int NESTED_SIZE = com.google.protobuf.CodedOutputStream.computeInt32Size(1, 42);
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    static void tag(CodedInputStream in, int field, int wire) throws IOException {
        assertEquals(field << 3 | wire, in.readTag());
    }

    // Reads back the fields that both writers wrote, in order.
    static void check(byte[] bytes) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        tag(in, 1, 0); assertTrue(in.readBool());
        tag(in, 2, 2); assertArrayEquals(new byte[]{1, 2}, in.readByteArray());
        tag(in, 3, 1); assertEquals(Double.doubleToRawLongBits(-0.0), in.readFixed64());
        tag(in, 4, 0); assertEquals(-1, in.readEnum());
        tag(in, 5, 5); assertEquals(7, in.readFixed32());
        tag(in, 6, 1); assertEquals(8, in.readFixed64());
        tag(in, 7, 5); assertEquals(0x7fc00001, in.readFixed32());
        tag(in, 8, 3); tag(in, 1, 0); assertEquals(42, in.readInt32()); tag(in, 8, 4);
        tag(in, 9, 0); assertEquals(-1, in.readInt32());
        tag(in, 10, 0); assertEquals(-2, in.readInt64());
        tag(in, 11, 2); assertEquals(NESTED_SIZE, in.readRawVarint32()); tag(in, 1, 0); assertEquals(42, in.readInt32());
        tag(in, 12, 5); assertEquals(-3, in.readSFixed32());
        tag(in, 13, 1); assertEquals(-4, in.readSFixed64());
        tag(in, 14, 0); assertEquals(-5, in.readSInt32());
        tag(in, 15, 0); assertEquals(-6, in.readSInt64());
        tag(in, 16, 0); assertEquals(-1, in.readUInt32());
        tag(in, 17, 0); assertEquals(-1, in.readUInt64());
        assertTrue(in.isAtEnd());
    }

    @Test
    public void datastoreWriterRoundTrips() throws IOException {
        p_2 stream = new p_2(out);
        DelegatingAdapter w = new DelegatingAdapter((Object) stream);
        stream.l = w;
        a1 schema = new a1() {
            public void h(b_2 message, Object writer) { ((DelegatingAdapter) writer).writeInt32(1, 42); }
            public int e(b_2 message) { return NESTED_SIZE; }
        };
        b_2 nested = new b_2() {};
        w.writeBool(1, true); w.writeBytes(2, new h_2(new byte[]{1, 2})); w.writeDouble(3, -0.0); w.writeEnum(4, -1);
        w.writeFixed32(5, 7); w.writeFixed64(6, 8); w.writeFloat(NAN, 7); w.writeGroup(8, schema, nested);
        w.writeInt32(9, -1); w.writeInt64(10, -2); w.writeMessage(11, schema, nested); w.writeSFixed32(12, -3);
        w.writeSFixed64(13, -4); w.writeSInt32(14, -5); w.writeSInt64(15, -6); w.writeUInt32(16, -1); w.writeUInt64(17, -1);
        stream.flush();
        check(out.toByteArray());
    }

    @Test
    public void tinkWriterRoundTrips() throws IOException {
        CodedOutputStream stream = new CodedOutputStream(out);
        MultiAdapter w = new MultiAdapter(stream);
        Schema schema = new Schema() {
            public void writeTo(Object message, MultiAdapter writer) { writer.writeInt32(1, 42); }
            public int getSerializedSize(Object message) { return NESTED_SIZE; }
        };
        AbstractMessageLite nested = new AbstractMessageLite() {};
        w.writeBool(1, true); w.writeBytes(2, new ByteString(new byte[]{1, 2})); w.writeDouble(3, -0.0); w.writeEnum(4, -1);
        w.writeFixed32(5, 7); w.writeFixed64(6, 8); w.writeFloat(NAN, 7); w.writeGroup(8, schema, nested);
        w.writeInt32(9, -1); w.writeInt64(10, -2); w.writeMessage(11, schema, nested); w.writeSFixed32(12, -3);
        w.writeSFixed64(13, -4); w.writeSInt32(14, -5); w.writeSInt64(15, -6); w.writeUInt32(16, -1); w.writeUInt64(17, -1);
        stream.flush();
        check(out.toByteArray());
    }

    @Test
    public void makesWorkingCipher() throws Exception {
        DelegatingAdapter engine = new DelegatingAdapter(new r6.l_2());
        SecretKeySpec key = new SecretKeySpec(new byte[16], "AES");
        GCMParameterSpec iv = new GCMParameterSpec(128, new byte[12]);
        Cipher encrypt = (Cipher) engine.m("AES/GCM/NoPadding");
        encrypt.init(Cipher.ENCRYPT_MODE, key, iv);
        Cipher decrypt = (Cipher) engine.m("AES/GCM/NoPadding");
        decrypt.init(Cipher.DECRYPT_MODE, key, iv);
        assertEquals("secret", new String(decrypt.doFinal(encrypt.doFinal("secret".getBytes()))));
        assertThrows(NoSuchAlgorithmException.class, () -> engine.m("NoSuchCipher"));
    }
}
