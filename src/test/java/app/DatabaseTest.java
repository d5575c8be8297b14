/*
 * Robolectric tests that drive the adapters against in-memory objects and check what ends up
 * queued or stored. They cover listen and unlisten messages on an outbox, online state across
 * pause and resume, and auth requests on token change. They also cover the saving of query
 * records, the rules for merging two changes to one key, the collection of option values from the
 * shared ServiceCore, and passing a configuration through.
 */
package app;

import static org.junit.Assert.*;

import android.util.Pair;

import app.adapter.*;
import app.bridge.*;
import connection.PersistentLink;
import database.*;
import model.*;
import persistence.*;
import view.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * Builds a spec for the path a/<path> with one parameter, l = 1, so listen and unlisten bodies
     * carry p as /a/<path>.
     */
    static n7.g_2 spec(String path) {
        HashMap params = new HashMap();
        params.put("l", 1);
        return new n7.g_2(new NodePath("a", path), new n7.g_2.Params(params));
    }

    @Test
    public void listensAndUnlistens() {
        g7.x_2 link = new g7.x_2();
        link.connected = true;
        DelegatingAdapter repo = new DelegatingAdapter(new i7.r_2(link));
        // While connected, a first listen queues a q request whose body is just the path.
        repo.a(spec("b"), null, null, null);
        assertEquals(new Pair<>("q", Map.of("p", "/a/b")), link.outbox.get(0));
        // Listening to the same spec twice is rejected with an AssertionError.
        assertThrows(AssertionError.class, () -> repo.a(spec("b"), null, null, null));
        repo.n(spec("b"));
        assertEquals(new Pair<>("n", Map.of("p", "/a/b")), link.outbox.get(1));

        // With tag 5, both the q and n bodies also carry the query params and t as the long 5.
        repo.a(spec("c"), new i7.l0_2(5), null, null);
        repo.n(spec("c"));
        Map<String, Object> tagged = new HashMap<>();
        tagged.put("p", "/a/c");
        tagged.put("q", Map.of("l", 1));
        tagged.put("t", 5L);
        assertEquals(List.of(new Pair<>("q", tagged), new Pair<>("n", tagged)), link.outbox.subList(2, 4));

        // While disconnected, the listen is held in link.p instead of the outbox and the unlisten
        // removes it, so the outbox stays at four entries.
        link.connected = false;
        repo.a(spec("d"), null, null, null);
        assertEquals(1, link.p.size());
        repo.n(spec("d"));
        assertTrue(link.p.isEmpty());
        assertEquals(4, link.outbox.size());
    }

    @Test
    public void pausesAndResumes() {
        n7.i_2 database = new n7.i_2();
        DelegatingAdapter adapter = new DelegatingAdapter(database);
        // pause sets the online flag to false and resume sets it back to true.
        adapter.pause();
        assertFalse(((y7.z_2) database.b).online);
        adapter.resume();
        assertTrue(((y7.z_2) database.b).online);
    }

    @Test
    public void sendsAuthOnTokenChange() {
        PersistentLink link = new PersistentLink();
        MultiAdapter repo = new MultiAdapter(new SyncRepository(link), 0);
        // Before connecting, the token is only stored and nothing is queued.
        repo.onAuthTokenChanged("early");
        assertEquals("early", link.authToken);
        assertTrue(link.outbox.isEmpty());
        link.connected = true;
        repo.onAuthTokenChanged("tok");
        // A null token queues unauth with an empty body instead of auth.
        repo.onAuthTokenChanged(null);
        assertEquals(List.of(new Pair<>("auth", Map.of("cred", "tok")), new Pair<>("unauth", Map.of())), link.outbox);
    }

    @Test
    public void savesIncompleteRecordsAsComplete() {
        QueryRecordStore store = new QueryRecordStore();
        Map<Long, QueryRecord> records = new HashMap<>();
        records.put(1L, new QueryRecord(1, "q1", 10, false, true));
        records.put(2L, new QueryRecord(2, "q2", 20, true, false));
        // Only record 1, which was incomplete, is saved, now marked complete with its other fields
        // kept. The complete record 2 is not written, and the call returns null.
        assertNull(new PlatformAdapter(store, 0).reduceEntries(new NodePath(), records, null));
        QueryRecord saved = store.records.get(1L);
        assertEquals(List.of(1L, "q1", 10L, true, true), List.of(saved.id, saved.query, saved.lastUse, saved.complete, saved.active));
        assertEquals(1, store.records.size());
    }

    static final RecordKey KEY = new RecordKey("k");
    /**
     * Two documents share one key, so the merge result shows by identity which document survived.
     */
    static final MutableStoredDocument FIRST = new MutableStoredDocument(KEY);
    static final MutableStoredDocument SECOND = new MutableStoredDocument(KEY);

    static String merge(ChangeType first, ChangeType second) {
        PlatformAdapter changes = new PlatformAdapter(21, 0);
        changes.mergeChange(new ChangeEntry(first, FIRST));
        changes.mergeChange(new ChangeEntry(second, SECOND));
        // The payload is read as a TreeMap keyed by RecordKey; a missing entry means the two
        // changes cancelled out.
        ChangeEntry entry = (ChangeEntry) ((TreeMap) changes.payload).get(KEY);
        return entry == null ? "none" : entry.type + (entry.document == FIRST ? "1" : "2");
    }

    @Test
    public void mergesChangesByRule() {
        // Worked cases: ADDED then REMOVED leaves nothing, REMOVED then ADDED becomes MODIFIED
        // with the newer document, and MODIFIED then REMOVED stays REMOVED with the older one.
        assertEquals("ADDED2", merge(ChangeType.ADDED, ChangeType.METADATA));
        assertEquals("none", merge(ChangeType.ADDED, ChangeType.REMOVED));
        assertEquals("MODIFIED2", merge(ChangeType.REMOVED, ChangeType.ADDED));
        assertEquals("REMOVED1", merge(ChangeType.MODIFIED, ChangeType.REMOVED));
        assertEquals("MODIFIED2", merge(ChangeType.METADATA, ChangeType.MODIFIED));
        assertEquals("MODIFIED2", merge(ChangeType.MODIFIED, ChangeType.MODIFIED));
        assertEquals("ADDED2", merge(ChangeType.ADDED, ChangeType.MODIFIED));
        // A second ADDED for the same key fails with a message naming both types.
        AssertionError error = assertThrows(AssertionError.class, () -> merge(ChangeType.ADDED, ChangeType.ADDED));
        assertEquals("Unsupported combination of changes ADDED after ADDED", error.getMessage());
    }

    @Test
    public void collectsOptionValues() {
        ValueScope first = new ValueScope("first");
        Snapshot snapshot = new Snapshot();
        snapshot.valuesByView.put(first, Map.of("x", new OptionValue(1)));
        snapshot.valuesByView.put(new ValueScope("second"), Map.of("y", new OptionValue(2)));
        // ServiceCore is a shared singleton, so the test clears its holder and installs its own
        // snapshot before reading values.
        ServiceCore core = ServiceCore.obtain();
        core.snapshotHolder = null;
        core.contextSnapshot = snapshot;
        PlatformAdapter options = new PlatformAdapter(1, 0);
        // A newly built scope named first finds the entry because ValueScope compares by name.
        assertEquals(Map.of("x", 1), options.collectValues(new ValueScope("first")));
        Map<String, Object> all = new HashMap<>();
        all.put("x", 1);
        all.put("y", 2);
        // A null scope merges the values of every scope, and an unknown scope gives an empty map.
        assertEquals(all, options.collectValues(null));
        assertEquals(Map.of(), options.collectValues(new ValueScope("third")));
        // Each call returns a new map rather than a shared one.
        assertNotSame(options.collectValues(first), options.collectValues(first));
    }

    @Test
    public void appliesConfig() {
        Repository repository = new Repository();
        io.sentry.config.b_2 config = new io.sentry.config.b_2(new Properties());
        // The adapter hands the configuration to the repository unchanged, as the same instance.
        new PlatformAdapter(repository, 0).applyConfig(config);
        assertSame(config, repository.config);
    }
}
