/*
 * Exercises the app's three adapter classes by wrapping an object under test, calling the adapter,
 * then reading the wrapped object's fields, Robolectric shadows or the shared calls list. Several
 * tests build an adapter with an extra int argument next to the target, and the asserted results
 * depend on which target is passed. Tests that touch global state handle it explicitly: the
 * SDK-level test restores Build.VERSION.SDK_INT in a finally block, and lastReport reads only the
 * newest entry of a static report list, so entries added earlier do not matter.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.Cursor;
import android.net.Uri;
import android.os.*;
import android.util.Pair;
import android.view.ContentInfo;
import android.webkit.*;

import app.adapter.*;
import app.bridge.*;
import bridge.*;
import cache.CacheEntry;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzbcl;
import delegate.DelegateHolder;
import listeners.FetchListener;
import timing.LatencyTracker;
import uistate.*;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GlueTest {
    /**
     * Collects what listeners and the proxy receive; JUnit builds a fresh test instance per
     * method, so it starts empty in every test.
     */
    List<Object> calls = new ArrayList<>();

    @Test
    public void createsAndConfiguresChannel() {
        NotificationChannel channel = NotificationChannels.createChannel("news", NotificationManager.IMPORTANCE_HIGH);
        NotificationChannels.configureChannel(channel);
        // After both calls the channel must hold the id and importance passed in, plus the display
        // name and public lockscreen visibility applied by the configure step.
        assertEquals(List.of("news", "News and Announcements", NotificationManager.IMPORTANCE_HIGH, Notification.VISIBILITY_PUBLIC),
                List.of(channel.getId(), channel.getName(), channel.getImportance(), channel.getLockscreenVisibility()));
    }

    @Test
    public void viewsContentInfo() {
        ClipData clip = ClipData.newPlainText("l", "t");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_DRAG_AND_DROP).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        PlatformAdapter view = new PlatformAdapter(info);
        // The adapter hands back the wrapped ContentInfo's clip, source and flags unchanged, and
        // its toString wraps the ContentInfo's own string in ContentInfoCompat braces.
        assertEquals(List.of(clip, ContentInfo.SOURCE_DRAG_AND_DROP, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info, "ContentInfoCompat{" + info + "}"),
                List.of(view.getClipData(), view.getSource(), view.getClipFlags(), view.getContentInfo(), view.toString()));
    }

    @Test
    public void checksGrantUriPermissionOnApi26To28() {
        ContentProvider provider = Robolectric.setupContentProvider(WindowTest.TextProvider.class, "grant.test");
        PlatformAdapter check = new PlatformAdapter(29, 0);
        // At the runner's own SDK level the check passes even though no calling package has been
        // set.
        check.checkGrantUriPermission(provider);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so ReflectionHelpers is needed to force level 28; the
        // finally block puts the saved level back so later tests see the real one.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            // At level 28 with no calling package recorded, the check throws.
            assertThrows(SecurityException.class, () -> check.checkGrantUriPermission(provider));
            shadowOf(provider).setCallingPackage("other.app");
            assertThrows(SecurityException.class, () -> check.checkGrantUriPermission(provider));
            // Only a caller whose package equals the provider's own context package gets through.
            shadowOf(provider).setCallingPackage(provider.getContext().getPackageName());
            check.checkGrantUriPermission(provider);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void queriesFontProvider() {
        Robolectric.setupContentProvider(WindowTest.TextProvider.class, "fonts.test");
        ContentProviderClient client = RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("fonts.test");
        DelegatingAdapter fonts = new DelegatingAdapter(client);
        Cursor cursor = fonts.g(Uri.parse("content://fonts.test/f"), new String[]{"selection", "arg"}, new String[]{"Roboto", "x"});
        cursor.moveToFirst();
        // TextProvider answers with one row holding the selection and first argument it received,
        // so this string pins down exactly what reached the provider's query.
        assertEquals("query = ? Roboto", cursor.getString(0) + " " + cursor.getString(1));
        fonts.close();
        // Closing the adapter must release the ContentProviderClient, which the shadow records.
        assertTrue(shadowOf(client).isReleased());
        // A null client must give a null result rather than an exception.
        assertNull(new DelegatingAdapter((Object) null).g(Uri.EMPTY, null, null));
    }

    @Test
    public void forwardsServiceWorkerAndConnectionCalls() {
        WebResourceResponse response = new WebResourceResponse("text/plain", "utf-8", null);
        DelegatingAdapter worker = new DelegatingAdapter(new o2.h_2() {
            public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) { return response; }
        });
        // The only feature reported is the service-worker interception one; null is enough as the
        // request because the wrapped override ignores it and returns its fixed response.
        assertArrayEquals(new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"}, worker.getSupportedFeatures());
        assertSame(response, worker.shouldInterceptRequest(null));

        com.google.android.gms.common.api.internal.g_2 client = new com.google.android.gms.common.api.internal.g_2();
        new DelegatingAdapter(client).onConnected(null);
        // onConnected must set the target's connected flag; the following suspension clears it and
        // stores the cause.
        assertTrue(client.connected);
        new DelegatingAdapter(client).onConnectionSuspended(3);
        assertEquals(List.of(false, 3), List.of(client.connected, client.suspendedCause));

        BaseGmsClient gms = new BaseGmsClient("scopes", calls::add);
        MultiAdapter binding = new MultiAdapter(gms, 0);
        // Code 0 is ConnectionResult success, which makes the client record one service request
        // built from its scopes string.
        binding.onReportServiceBinding(new ConnectionResult(0));
        ConnectionResult failed = new ConnectionResult(8);
        // A non-zero result goes to the client's listener instead, which here appends it to calls.
        binding.onReportServiceBinding(failed);
        assertEquals(List.of(List.of("scopes"), failed), List.of(gms.serviceRequests, calls.get(0)));
        // With a null listener a failed result must be dropped without throwing.
        new MultiAdapter(new BaseGmsClient("scopes", null), 0).onReportServiceBinding(failed);
    }

    @Test
    public void startsGrpcStream() {
        ma.l_2 stream = new ma.l_2("svc/Call");
        ja.i1_2 headers = new ja.i1_2();
        DelegatingAdapter writer = new DelegatingAdapter(stream);
        writer.writeHeaders(headers, null);
        // Without a payload the headers pass through, the path is the method name with a leading
        // slash, and q stays false.
        assertEquals(List.of(headers, "/svc/Call", false), List.of(stream.n.headers, stream.n.path, stream.q));
        writer.writeHeaders(headers, new byte[]{1, 2, 3});
        // With a payload its bytes are appended after a question mark as Base64: {1, 2, 3} becomes
        // AQID, and q turns true.
        assertEquals(List.of("/svc/Call?AQID", true), List.of(stream.n.path, stream.q));
    }

    static String lastReport() {
        // Only the newest report is read; its element 1 is the event name and element 2 the Pair
        // array, rendered by Arrays.toString as in the expected strings.
        Object[] report = q8.d0_2.reports.get(q8.d0_2.reports.size() - 1);
        return report[1] + " " + Arrays.toString((Pair[]) report[2]);
    }

    @Test
    public void signalGeneratorRetriesUnderFlags() {
        n4.n_2 generator = new n4.n_2("ctx");
        DelegatingAdapter init = new DelegatingAdapter(generator);
        // The flag map is reached through a static chain, so a change to it also governs the
        // second generator made later in this test.
        HashMap flags = e4.t_2.d.c.values;
        flags.put(zzbcl.zzjB, true);
        flags.put(zzbcl.zzjC, 2);
        Exception failure = new Exception("boom");
        for (int i = 0; i < 3; i++) {
            init.zza(failure);
        }
        // Three failures with the retry flag on and the limit at 2 give only two attempts, so the
        // limit caps the count.
        assertEquals(2, generator.attempts);
        assertEquals("sgf [Pair{sgf_reason boom}, Pair{se query_g}, Pair{ad_format BANNER}, Pair{rtype 6}, Pair{scar true}, Pair{sgi_rn 2}]", lastReport());
        // assertSame requires the very exception object passed in, at index 2 of the reported
        // list.
        assertSame(failure, d4.k_2.C.g.reported.get(2).first);
        init.zzb(new n4.x_2());
        assertTrue(generator.P.get());
        assertEquals("sgs [Pair{se query_g}, Pair{ad_format BANNER}, Pair{rtype 6}, Pair{scar true}, Pair{sgi_rn 3}]", lastReport());

        n4.n_2 unflagged = new n4.n_2("ctx");
        flags.put(zzbcl.zzjB, false);
        new DelegatingAdapter(unflagged).zza(failure);
        new DelegatingAdapter(unflagged).zzb(new n4.x_2());
        // With the flag off, a failure counts no attempt and the success call leaves P false.
        assertEquals(List.of(0, false), List.of(unflagged.attempts, unflagged.P.get()));
        // The success call adds no newer report, so the failure report stays last.
        assertTrue(lastReport().startsWith("sgf"));
    }

    @Test
    public void forwardsToDelegate() {
        CacheEntry entry = new CacheEntry();
        // The proxy logs each method name followed by its arguments; args is only non-null because
        // every method called here takes arguments, otherwise Arrays.asList would throw.
        DelegateHolder.Delegate delegate = (DelegateHolder.Delegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{DelegateHolder.Delegate.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    calls.addAll(Arrays.asList(args));
                    return method.getReturnType() == CacheEntry.class ? entry : null;
                });
        MultiAdapter adapter = new MultiAdapter(new DelegateHolder(delegate));
        events.Event event = new events.Event();
        list.ItemHolder holder = new list.ItemHolder();
        adapter.dispatchEvent(event);
        adapter.dispatchTo(1, holder);
        assertSame(entry, adapter.fetchCache(2));
        adapter.removeTrack(3);
        adapter.replaceItem(4, holder);
        adapter.handleStop(event);
        // Each adapter call must reach the same-named delegate method exactly once, with the same
        // arguments and in call order; fetchCache also passes back the proxy's entry.
        assertEquals(List.of("dispatchEvent", event, "dispatchTo", 1, holder, "fetchCache", 2, "removeTrack", 3, "replaceItem", 4, holder,
                "handleStop", event), calls);
    }

    @Test
    public void reportsFetchResults() {
        FetchController controller = new FetchController();
        Feature kept = new Feature("kept");
        Feature fresh = new Feature("fresh");
        controller.featureFlags.put(kept, new Pair<>(true, true));
        // One listener has its own handler; the other's is gone, so it falls back to the main handler.
        Handler own = new Handler(Looper.getMainLooper());
        // Both keys are calls::add expressions; the six listener calls checked later require them
        // to be two separate map keys.
        controller.listeners.put((FetchListener) calls::add, new Pair<>(null, new WeakReference<>(own)));
        controller.listeners.put((FetchListener) calls::add, new Pair<>(null, new WeakReference<>(null)));
        MultiAdapter fetch = new MultiAdapter(controller, 0);
        controller.fetchPending = true;
        fetch.onFetchResult(new FetchResult(1), true);
        // Listener delivery is only posted, so calls is still empty; kept's second value is
        // cleared, and fresh, never put in the map, now reads false and false.
        assertEquals(List.of(true, true, new Pair<>(true, false), new Pair<>(false, false), 0), List.of(controller.fetchPending,
                controller.fetchSucceeded, controller.featureFlags.get(kept), controller.featureFlags.get(fresh), calls.size()));
        fetch.onFetchResult(new FetchResult(2), false);
        fetch.onFetchResult(new FetchResult(7), false);
        assertEquals(List.of(false, FetchStatus.Complete), List.of(controller.fetchPending, controller.status));
        // Both the surviving handler and the controller's main handler hold posted work, showing
        // that the listener with the cleared weak reference fell back to mainHandler.
        assertTrue(own.hasMessages(0) && controller.mainHandler.hasMessages(0));
        // Both handlers run on the main looper, so idling it delivers in posting order: each
        // result reaches both listeners before the next result does.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(FetchStatus.Complete, FetchStatus.Complete, FetchStatus.CompleteNoChange, FetchStatus.CompleteNoChange,
                FetchStatus.Fail, FetchStatus.Fail), calls);
    }

    @Test
    public void finishesLoading() {
        BridgeClient client = new BridgeClient();
        client.held.add("held");
        QueuedEvent late = new QueuedEvent();
        // Preparing the first event queues another, so the loop must pick up events added while it
        // runs and prepare and send them too.
        QueuedEvent first = new QueuedEvent() {
            public void prepare() {
                super.prepare();
                client.pendingEvents.add(late);
            }
        };
        client.pendingEvents.add(first);
        new MultiAdapter(new ClientHolder(client), 0).finishLoading();
        // Held items are sent before queued events, and queued events go out in the order they
        // were added.
        assertEquals(List.of(4, "held", first, late, true), List.of(client.state, client.sent.get(0), client.sent.get(1), client.sent.get(2), late.prepared));
    }

    @Test
    public void updatesUiStateByRule() {
        MultiAdapter ui = new MultiAdapter(0, 0);
        assertSame(EmptyState.INSTANCE, ui.getState());
        UiState two = new RankedState(2);
        UiState three = new RankedState(3);
        List<UiState> seen = new ArrayList<>();
        // ResetState is taken from the empty state; a second rank-2 state keeps the existing
        // instance, while rank 3 replaces it.
        for (UiState next : new UiState[]{new ResetState(), two, new RankedState(2), three}) {
            ui.updateState(next);
            seen.add(ui.getState());
        }
        assertEquals(List.of(seen.get(0), two, two, three), seen);
        MultiAdapter ended = new MultiAdapter(0, 0);
        UiState terminal = new TerminalState();
        ended.updateState(terminal);
        // After a TerminalState even a new ranked state is ignored, yet null is still rejected.
        ended.updateState(new RankedState(9));
        assertSame(terminal, ended.getState());
        assertThrows(NullPointerException.class, () -> ended.updateState(null));
        // Writing an anonymous UiState straight into the target's state cell leaves the adapter
        // holding a state it has no rule for, so the next update must throw z_2.
        flow.StateCell.STATE.set(ended.target, new UiState() {});
        assertThrows(androidx.fragment.app.z_2.class, () -> ended.updateState(three));
    }

    @Test
    public void reportsLatency() {
        LatencyTracker tracker = new LatencyTracker();
        MultiAdapter latency = new MultiAdapter(tracker, 0);
        latency.zza(5, System.currentTimeMillis() - 100);
        latency.zzb(6, System.currentTimeMillis() - 50, "slow");
        Object[] plain = tracker.reporter.reports.get(0);
        Object[] described = tracker.reporter.reports.get(1);
        // Each report is an array of id, elapsed milliseconds and description; the plain call
        // leaves the description null.
        assertEquals("[5, null][6, slow]", Arrays.asList(plain[0], plain[2]) + "" + Arrays.asList(described[0], described[2]));
        // Elapsed time is measured from the start passed in, so it is at least the 100 or 50 ms
        // subtracted; the one-minute ceiling rejects a value in another unit or from another
        // starting point.
        assertTrue((Long) plain[1] >= 100 && (Long) described[1] >= 50 && (Long) plain[1] < 60000 && (Long) described[1] < 60000);
    }
}
