package app;

import static org.junit.Assert.*;

import android.util.JsonWriter;
import android.util.Log;

import app.adapter.DelegatingAdapter;
import app.adapter.MultiAdapter;
import app.bridge.PlatformAdapter;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.i1_2;
import io.sentry.protocol.s_2;
import io.sentry.vendor.gson.stream.a_2;
import io.sentry.z1_2;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.URI;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;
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
        assertEquals("Store : x %q [5]", PlatformAdapter.formatMessage("Store", "x %q", 5));
        assertEquals("Store : 100%", PlatformAdapter.formatMessage("Store", "100%"));
        new PlatformAdapter("Split").logInfo("n=%d", 2);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PlayCore");
        ShadowLog.LogItem item = logs.get(logs.size() - 1);
        assertEquals(Log.INFO, item.type);
        assertEquals("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] Split : n=2", item.msg);
    }

    static Object read(i1_2 reader) {
        PlatformAdapter adapter = new PlatformAdapter(28, 0);
        adapter.readJsonValue(reader);
        return adapter.peekStack().getValue();
    }

    @Test
    public void readsJsonInBothModes() {
        String text = "{\"o\":{\"s\":\"x\",\"i\":1,\"l\":5000000000,\"d\":1.5,\"b\":true,\"n\":null},\"a\":[1,[2,[]],{}]}";
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("s", "x");
        inner.put("i", 1);
        inner.put("l", 5000000000L);
        inner.put("d", 1.5);
        inner.put("b", true);
        inner.put("n", null);
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("o", inner);
        doc.put("a", Arrays.asList(1, Arrays.asList(2, new ArrayList<>()), new HashMap<>()));
        assertEquals(doc, read(new i1_2(new a_2(new StringReader(text)))));
        assertEquals(doc, read(new i1_2((Object) doc)));
        assertEquals("bare", read(new i1_2(new a_2(new StringReader("\"bare\"")))));
        assertEquals(7, read(new i1_2((Object) 7L)));
    }

    @Test
    public void recordsException() {
        io.sentry.protocol.k_2 mechanism = new io.sentry.protocol.k_2("handler");
        List frames = Arrays.asList("frame");
        s_2 record = DelegatingAdapter.createException(new IllegalStateException("boom"), mechanism, 9L, frames, true);
        assertEquals(Arrays.asList("IllegalStateException", "java.lang", "boom", 9L), Arrays.asList(record.a, record.c, record.b, record.d));
        assertSame(mechanism, record.f);
        assertSame(frames, record.e.a);
        assertEquals(Boolean.TRUE, record.e.c);
        assertNull(DelegatingAdapter.createException(new Exception(), null, 1L, frames, false).e.c);
        assertNull(DelegatingAdapter.createException(new Exception(), null, 1L, new ArrayList(), true).e);
        assertNull(DelegatingAdapter.createException(new Exception(), null, 1L, null, true).e);
    }

    static JSONObject body(byte[] body) throws Exception {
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
        JSONObject digest = body(large);
        assertFalse(digest.has("body"));
        assertEquals(10000, digest.getLong("bodylength"));
        String encoded = Base64.getEncoder().encodeToString(large);
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(encoded.getBytes())) {
            hex.append(String.format("%02x", b));
        }
        assertEquals(hex.toString(), digest.getString("bodydigest"));
    }

    static class Inner {
        String y = "z";
        Object more = new Object();
    }

    static class Pojo {
        int x = 1;
        Inner inner = new Inner();
    }

    static class Locked {
        Object lock = new ReentrantLock();
    }

    @Test
    public void writesEveryValueKind() throws Exception {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put(1, "skipped");
        map.put("k", "v");
        Calendar calendar = new GregorianCalendar(2024, 1, 3, 4, 5, 6);
        Object[] values = {null, 'c', "s", true, 5, new Date(0), TimeZone.getTimeZone("UTC"),
                (io.sentry.JsonSerializable) (w, l) -> w.c("custom"), Arrays.asList(1, 2), new String[]{"a"}, map,
                Locale.US, new AtomicIntegerArray(new int[]{3, 4}), new AtomicBoolean(true), URI.create("http://h/p"),
                InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), new UUID(0, 1), Currency.getInstance("EUR"),
                calendar, SentryLevel.ERROR, new Pojo(), new Locked()};
        List<SentryLevel> levels = new ArrayList<>();
        ILogger logger = (level, message, error) -> levels.add(level);
        StringWriter out = new StringWriter();
        new MultiAdapter(2).serializeValue(new z1_2(out), logger, Arrays.asList(values));
        String text = out.toString();
        assertTrue(text, text.startsWith("[null,\"c\",\"s\",true,5,\"1970-01-01T00:00:00.000Z\",\"UTC\",\"custom\",[1,2],[\"a\"],"
                + "{\"k\":\"v\"},\"en_US\",[3,4],true,\"http://h/p\",\"/127.0.0.1\",\"00000000-0000-0000-0000-000000000001\",\"EUR\","));
        org.json.JSONArray parsed = new org.json.JSONArray(text);
        JSONObject cal = parsed.getJSONObject(18);
        assertEquals("2024 1 3 4 5 6", cal.get("year") + " " + cal.get("month") + " " + cal.get("dayOfMonth") + " "
                + cal.get("hourOfDay") + " " + cal.get("minute") + " " + cal.get("second"));
        assertEquals("ERROR", parsed.get(19));
        JSONObject pojo = parsed.getJSONObject(20);
        assertEquals(1, pojo.getInt("x"));
        assertEquals("z", pojo.getJSONObject("inner").getString("y"));
        assertTrue(pojo.getJSONObject("inner").getString("more").startsWith("java.lang.Object@"));
        assertEquals("[OBJECT]", parsed.get(21));
        assertEquals(Arrays.asList(SentryLevel.ERROR), levels);
    }
}
