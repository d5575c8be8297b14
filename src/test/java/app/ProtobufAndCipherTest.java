/*
 * Writes the same seventeen fields through two protobuf writer adapters, one over a datastore
 * stream and one over the tink-shaded CodedOutputStream, then reads the bytes back with the
 * standard CodedInputStream to check each tag, wire type and raw value. check walks FIELDS in
 * order, so both tests must issue their writes in exactly that order; the group and the nested
 * message each come from a small schema that writes field 1 as 42. A third test takes AES/GCM
 * ciphers from another adapter and checks an encrypt-then-decrypt round trip.
 */
package app;

import static org.junit.Assert.*;

import androidx.datastore.preferences.protobuf.*;
import app.adapter.*;
import com.google.crypto.tink.shaded.protobuf.*;
import com.google.protobuf.CodedInputStream;

import java.io.*;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import javax.crypto.Cipher;
import javax.crypto.spec.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtobufAndCipherTest {
    /**
     * A NaN whose bits differ from Java's canonical NaN, so field 7 only matches if the writer
     * keeps the raw bits instead of normalizing them.
     */
    static final float NAN = Float.intBitsToFloat(0x7fc00001);
    // Each field that both writers write, in order: its number, its wire type and its raw value. The
    // bytes {1, 2} read as 0x0102, the nested message {1: 42} as its two bytes 0x082a, and the sint32
    // -5 and sint64 -6 as their zigzag forms 9 and 11.
    static final long[][] FIELDS = {{1, 0, 1}, {2, 2, 0x0102}, {3, 1, Double.doubleToRawLongBits(-0.0)}, {4, 0, -1}, {5, 5, 7},
            {6, 1, 8}, {7, 5, 0x7fc00001}, {8, 3, 0}, {1, 0, 42}, {8, 4, 0}, {9, 0, -1}, {10, 0, -2}, {11, 2, 0x082a}, {12, 5, -3},
            {13, 1, -4}, {14, 0, 9}, {15, 0, 11}, {16, 0, 0xffffffffL}, {17, 0, -1}};
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    void check() throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(out.toByteArray());
        for (long[] field : FIELDS) {
            int wire = (int) field[1];
            assertEquals(field[0] << 3 | wire, in.readTag());
            // Wire types 3 and 4 start and end a group and carry no value, so they read as 0;
            // int32 and enum -1 are sign-extended to 64-bit varints, while uint32 -1 reads back as
            // 0xffffffff.
            long value = wire == 0 ? in.readRawVarint64() : wire == 1 ? in.readRawLittleEndian64() : wire == 5 ? in.readRawLittleEndian32()
                    : wire == 2 ? new BigInteger(in.readByteArray()).longValue() : 0;
            assertEquals(field[2], value);
        }
        // Any trailing bytes would mean an extra or repeated write.
        assertTrue(in.isAtEnd());
    }

    @Test
    public void datastoreWriterRoundTrips() throws IOException {
        p_2 stream = new p_2(out);
        DelegatingAdapter w = new DelegatingAdapter((Object) stream);
        // The adapter is stored back into the stream's l field, so stream and adapter refer to
        // each other.
        stream.l = w;
        a1 schema = new a1() {
            public void h(b_2 message, Object writer) { ((DelegatingAdapter) writer).writeInt32(1, 42); }
            // Two is the tag byte plus the one-byte varint 42, the length that the message's size
            // prefix must carry.
            public int e(b_2 message) { return 2; }
        };
        b_2 nested = new b_2() {};
        w.writeBool(1, true); w.writeBytes(2, new h_2(new byte[]{1, 2})); w.writeDouble(3, -0.0); w.writeEnum(4, -1);
        // writeFloat takes the value before the field number, unlike the other writers.
        w.writeFixed32(5, 7); w.writeFixed64(6, 8); w.writeFloat(NAN, 7); w.writeGroup(8, schema, nested);
        w.writeInt32(9, -1); w.writeInt64(10, -2); w.writeMessage(11, schema, nested); w.writeSFixed32(12, -3);
        w.writeSFixed64(13, -4); w.writeSInt32(14, -5); w.writeSInt64(15, -6); w.writeUInt32(16, -1); w.writeUInt64(17, -1);
        // flush moves buffered bytes into out before check reads them.
        stream.flush();
        check();
    }

    @Test
    public void tinkWriterRoundTrips() throws IOException {
        CodedOutputStream stream = new CodedOutputStream(out);
        MultiAdapter w = new MultiAdapter(stream);
        Schema schema = new Schema() {
            public void writeTo(Object message, MultiAdapter writer) { writer.writeInt32(1, 42); }
            public int getSerializedSize(Object message) { return 2; }
        };
        AbstractMessageLite nested = new AbstractMessageLite() {};
        w.writeBool(1, true); w.writeBytes(2, new ByteString(new byte[]{1, 2})); w.writeDouble(3, -0.0); w.writeEnum(4, -1);
        w.writeFixed32(5, 7); w.writeFixed64(6, 8); w.writeFloat(NAN, 7); w.writeGroup(8, schema, nested);
        w.writeInt32(9, -1); w.writeInt64(10, -2); w.writeMessage(11, schema, nested); w.writeSFixed32(12, -3);
        w.writeSFixed64(13, -4); w.writeSInt32(14, -5); w.writeSInt64(15, -6); w.writeUInt32(16, -1); w.writeUInt64(17, -1);
        stream.flush();
        check();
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
        // Each call returns its own Cipher, so one can encrypt and another decrypt with the same
        // key and IV; GCM decryption also verifies the 128-bit tag, so any corruption would throw
        // here.
        assertEquals("secret", new String(decrypt.doFinal(encrypt.doFinal("secret".getBytes()))));
        // An unknown transformation surfaces as the standard NoSuchAlgorithmException, not
        // wrapped.
        assertThrows(NoSuchAlgorithmException.class, () -> engine.m("NoSuchCipher"));
    }
}
