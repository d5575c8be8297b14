/*
 * Checks adapter helpers that turn values into text or records: printf-style log messages, a JSON
 * reader that builds maps and lists, an exception-record factory, a request-body logger, and a
 * serializer for many value kinds. The read and body helpers wrap one adapter call in the setup it
 * needs, either a fresh adapter or an open JsonWriter object, and return only the part under test.
 */
package app;

import static org.junit.Assert.*;

import android.util.*;

import app.adapter.*;
import app.bridge.PlatformAdapter;
import io.sentry.*;
import io.sentry.protocol.s_2;
import io.sentry.vendor.gson.stream.a_2;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.atomic.*;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JsonAndReportsTest {
    @Test
    public void formatsAndLogsMessages() {
        assertEquals("Store : got 3", PlatformAdapter.formatMessage("Store", "got %d", 3));
        // An invalid conversion such as %q must not throw; the template is kept and the arguments
        // are appended in brackets.
        assertEquals("Store : x %q [5]", PlatformAdapter.formatMessage("Store", "x %q", 5));
        // A lone trailing % with no arguments comes back unchanged, with no bracketed list added.
        assertEquals("Store : 100%", PlatformAdapter.formatMessage("Store", "100%"));
        new PlatformAdapter("Split").logInfo("n=%d", 2);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PlayCore");
        ShadowLog.LogItem item = logs.get(logs.size() - 1);
        // The adapter's tag goes into the message after a UID and PID prefix for this process,
        // while the log entry itself is filed under PlayCore at INFO.
        assertEquals(Log.INFO + " UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] Split : n=2", item.type + " " + item.msg);
    }

    static Object read(i1_2 reader) {
        // A fresh adapter per call keeps one read's stack from mixing with another's; the result
        // is the top stack entry's value.
        PlatformAdapter adapter = new PlatformAdapter(28, 0);
        adapter.readJsonValue(reader);
        return adapter.peekStack().getValue();
    }

    @Test
    public void readsJsonInBothModes() {
        String text = "{\"o\":{\"s\":\"x\",\"i\":1,\"l\":5000000000,\"d\":1.5,\"b\":true,\"n\":null},\"a\":[1,[2,[]],{}]}";
        Map doc = (Map) read(new i1_2(new a_2(new StringReader(text))));
        assertEquals("{o={s=x, i=1, l=5000000000, d=1.5, b=true, n=null}, a=[1, [2, []], {}]}", doc.toString());
        Map inner = (Map) doc.get("o");
        // Numbers keep the narrowest fitting type: 1 stays Integer, 5000000000 exceeds int range
        // and becomes Long, 1.5 is a Double.
        assertEquals(List.of(1, 5000000000L, 1.5), List.of(inner.get("i"), inner.get("l"), inner.get("d")));
        // Reading the built map again through the object-based reader must give an equal document,
        // and a bare top-level string comes back as itself.
        assertEquals(doc, read(new i1_2((Object) doc)));
        assertEquals("bare", read(new i1_2(new a_2(new StringReader("\"bare\"")))));
    }

    @Test
    public void recordsException() {
        io.sentry.protocol.k_2 mechanism = new io.sentry.protocol.k_2("handler");
        List frames = List.of("frame");
        s_2 record = DelegatingAdapter.createException(new IllegalStateException("boom"), mechanism, 9L, frames, true);
        // The simple class name and package are split from the exception's class and the message
        // copied from it; the remaining inputs are stored as given.
        assertEquals(List.of("IllegalStateException", "java.lang", "boom", 9L, mechanism, frames, true),
                List.of(record.a, record.c, record.b, record.d, record.f, record.e.a, record.e.c));
        // A false flag leaves e.c null rather than false.
        assertNull(DelegatingAdapter.createException(new Exception(), null, 1L, frames, false).e.c);
        // An empty or null frame list yields no e at all.
        assertNull(DelegatingAdapter.createException(new Exception(), null, 1L, new ArrayList(), true).e);
        assertNull(DelegatingAdapter.createException(new Exception(), null, 1L, null, true).e);
    }

    static JSONObject body(byte[] body) throws Exception {
        // The logger writes a named field into an enclosing object, so the helper opens and closes
        // one; its output sits under params.
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        new DelegatingAdapter((Object) body).j(writer);
        writer.endObject();
        return new JSONObject(out.toString()).getJSONObject("params");
    }

    @Test
    public void logsRequestBody() throws Exception {
        JSONObject small = body("hi".getBytes());
        assertEquals("aGk=", small.getString("body"));
        assertEquals(2, small.getLong("bodylength"));
        byte[] large = new byte[10000];
        // 10000 bytes are not inlined: only the length and a digest are written.
        JSONObject digest = body(large);
        assertFalse(digest.has("body"));
        assertEquals(10000, digest.getLong("bodylength"));
        // The MD5 of the Base64 of 10000 zero bytes.
        assertEquals("a5ebb7331065b73e8b2e7f6e1a97c6da", digest.getString("bodydigest"));
    }

    static class Inner {
        Object more = new StringBuilder("deep");
    }

    static class Pojo {
        Inner inner = new Inner();
        List<String> tags = List.of("a", "b");
        Thread.State state = Thread.State.NEW;
    }

    /**
     * Its only field holds a ReentrantLock, and the whole instance serializes as the string
     * [OBJECT] rather than as a field map.
     */
    static class Locked {
        Object lock = new ReentrantLock();
    }

    @Test
    public void writesEveryValueKind() throws Exception {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put(1, "skipped");
        map.put("k", "v");
        // Non-string map keys such as 1 are dropped; Date is written as UTC ISO text, InetAddress
        // through its toString, a calendar as a map of its fields, and Pojo fields in the order
        // the expected string shows.
        Object[] values = {null, 'c', "s", true, 5, new Date(0), TimeZone.getTimeZone("UTC"),
                (io.sentry.JsonSerializable) (w, l) -> w.c("custom"), List.of(1, 2), new String[]{"a"}, new int[]{7}, map,
                Locale.US, new AtomicIntegerArray(new int[]{3, 4}), new AtomicBoolean(true), URI.create("http://h/p"),
                InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), new UUID(0, 1), Currency.getInstance("EUR"),
                SentryLevel.ERROR, new Pojo(), new Locked(), new GregorianCalendar(2024, 1, 3, 4, 5, 6)};
        List<SentryLevel> levels = new ArrayList<>();
        StringWriter out = new StringWriter();
        new MultiAdapter(2).serializeValue(new z1_2(out), (level, message, error) -> levels.add(level), Arrays.asList(values));
        assertEquals("[null,\"c\",\"s\",true,5,\"1970-01-01T00:00:00.000Z\",\"UTC\",\"custom\",[1,2],[\"a\"],[7],{\"k\":\"v\"},"
                + "\"en_US\",[3,4],true,\"http://h/p\",\"/127.0.0.1\",\"00000000-0000-0000-0000-000000000001\",\"EUR\",\"ERROR\","
                + "{\"state\":\"NEW\",\"inner\":{\"more\":\"deep\"},\"tags\":[\"a\",\"b\"]},\"[OBJECT]\","
                + "{\"month\":1,\"year\":2024,\"dayOfMonth\":3,\"hourOfDay\":4,\"minute\":5,\"second\":6}]", out.toString());
        // Exactly one message, at ERROR, is logged during the whole serialization.
        assertEquals(List.of(SentryLevel.ERROR), levels);
    }
}
