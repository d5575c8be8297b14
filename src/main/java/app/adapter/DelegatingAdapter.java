/*
 * Holds one untyped target object and implements many unrelated callback interfaces, and each
 * method casts that target to the type it needs, so which methods work depends on what the
 * constructor was given. Depending on the target, it queries and releases a content provider
 * client, writes protobuf fields through a writer, registers and cancels realtime listens, closes
 * and opens menu panels, schedules submenu callbacks on a handler, reacts to webview
 * initialisation results with counted retries, and appends an App Check token to a URI. Two static
 * helpers need no target: one builds an exception record from a Throwable, the other fetches the
 * current Firebase user.
 */
package app.adapter;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.appcompat.widget.c2_2;
import androidx.datastore.preferences.protobuf.a1;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.h_2;
import androidx.datastore.preferences.protobuf.p_2;

import com.google.android.gms.internal.ads.zzbcc;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzgcd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.RecaptchaActivity;

import io.sentry.j4_2;

import ja.i1_2;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

import org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface;

import app.bridge.j1_2;
import app.bridge.n3_2;
import app.bridge.o3_2;
import app.bridge.p3_2;

/**
 * Holds a single target object; each implemented callback interprets the target as its own type.
 */
public final class DelegatingAdapter implements k.b0_2, c2_2, k0.c_2, ServiceWorkerClientBoundaryInterface, p3_2, h4.e_2, zzgcd, com.google.android.gms.common.internal.b_2, r6.j_2, Continuation, i7.j0_2 {
    /**
     * Every instance method casts this field without checking its type, so calling a method on an
     * adapter built for another purpose throws ClassCastException; only close and g check for null
     * first.
     */
    public Object target;

    public DelegatingAdapter() {}

    public DelegatingAdapter(j4_2 options) {
        this.target = options;
    }

    public DelegatingAdapter(Object target) {
        this.target = target;
    }

    /**
     * The code picks the target from the number: 20 leaves it null, 23 stores a new
     * io.sentry.transport.q_2, and any other value, for example 5, stores a Handler on the main
     * looper.
     */
    public DelegatingAdapter(int i) {
        if (i != 20) {
            if (i != 23) {
                this.target = new Handler(Looper.getMainLooper());
                return;
            }
            this.target = new io.sentry.transport.q_2();
        }
    }

    public static FirebaseUser getCurrentUser(t9.k_2 holder) {
        // The FirebaseAuth instance is resolved from holder.a, and holder.b is passed to auth.f
        // only when non-null, before the field auth.f is returned.
        FirebaseAuth auth = FirebaseAuth.getInstance(t6.i_2.f(holder.a));
        String value = holder.b;
        if (value != null) {
            auth.f(value);
        }
        return auth.f;
    }

    /**
     * The class name is shortened by removing the package prefix: java.lang.IllegalStateException
     * becomes name IllegalStateException with module java.lang, and a nested class such as
     * java.util.Map$Entry keeps Map$Entry.
     */
    public static io.sentry.protocol.s_2 createException(Throwable throwable, io.sentry.protocol.k_2 mechanism, Long threadId, List frames, boolean snapshot) {
        Package pkg = throwable.getClass().getPackage();
        String name = throwable.getClass().getName();
        io.sentry.protocol.s_2 exception = new io.sentry.protocol.s_2();
        String message = throwable.getMessage();
        if (pkg != null) {
            // strip the package prefix, keeping only the simple class name
            name = name.replace(pkg.getName() + ".", "");
        }
        // Classes without a package get a null module and keep their full name.
        String module = pkg != null ? pkg.getName() : null;
        // A stack trace is attached only for a non-empty frame list, and the snapshot flag is set
        // on it only when requested; otherwise the exception's trace stays unset.
        if (frames != null && !frames.isEmpty()) {
            io.sentry.protocol.y_2 stackTrace = new io.sentry.protocol.y_2(frames);
            if (snapshot) {
                stackTrace.c = Boolean.TRUE;
            }
            exception.e = stackTrace;
        }
        exception.d = threadId;
        exception.a = name;
        exception.f = mechanism;
        exception.c = module;
        exception.b = message;
        return exception;
    }

    @Override
    public final void close() {
        // A null target is tolerated, so closing an adapter with no client does nothing.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public final Object m(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The algorithm is forwarded with a null second argument.
        return ((r6.l_2) this.target).a(algorithm, null);
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Exactly one boundary feature is reported, the request-interception hook implemented
        // below.
        return new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"};
    }

    @Override
    public final void a(n7.g_2 spec, i7.l0_2 queryTag, i7.j_2 tag, i7.j_2 listenCallback) {
        // The target's connection field c receives the listen, and its listen map p is the state
        // shared with n below.
        g7.x_2 connection = ((i7.r_2) this.target).c;
        ArrayList path = spec.a.w();
        HashMap params = spec.b.f();
        Long tagId = null;
        // The tag id is optional; without a queryTag the listen carries a null id, and n then
        // sends only the path.
        if (queryTag != null) {
            tagId = Long.valueOf(queryTag.a);
        }
        i7.o_2 callback = new i7.o_2(0, this, listenCallback);
        g7.w_2 query = new g7.w_2(path, params);
        p7.b_2 logger = connection.y;
        if (logger.c()) {
            logger.a(null, "Listening on " + query);
        }
        HashMap listens = connection.p;
        // The check passed to h5.a_2.V holds only while no listen exists for this exact
        // path-and-params query.
        boolean notListening = !listens.containsKey(query);
        h5.a_2.V("listen() called twice for same QuerySpec.", notListening);
        if (logger.c()) {
            logger.a(null, "Adding listen query: " + query);
        }
        g7.u_2 listen = new g7.u_2(callback, query, tagId, tag);
        // The listen is stored before any send, so it stays registered even when connection.b() is
        // false and nothing is sent now.
        listens.put(query, listen);
        if (connection.b()) {
            connection.m(listen);
        }
        // connection.c() is called whether or not a message was sent.
        connection.c();
    }

    @Override
    public final void n(n7.g_2 spec) {
        g7.x_2 connection = ((i7.r_2) this.target).c;
        ArrayList path = spec.a.w();
        HashMap params = spec.b.f();
        g7.w_2 query = new g7.w_2(path, params);
        p7.b_2 logger = connection.y;
        if (logger.c()) {
            logger.a(null, "unlistening on " + query);
        }
        // The unlisten message goes out only when a listen for the query was found and
        // connection.b() is true; the "q" params and "t" tag keys are added only for tagged
        // listens.
        g7.u_2 listen = connection.g(query);
        if (listen != null && connection.b()) {
            HashMap request = new HashMap<>();
            g7.w_2 listenQuery = listen.b;
            request.put("p", h5.a_2.q0(listenQuery.a));
            Long tagId = listen.d;
            if (tagId != null) {
                request.put("q", listenQuery.b);
                request.put("t", tagId);
            }
            connection.p("n", false, request, null);
        }
        connection.c();
    }

    /**
     * Handler messages are tokened by menu, so this cancels the delayed callback that e posted for
     * that menu.
     */
    @Override
    public final void f(k.o_2 menu, MenuItem item) {
        ((k.i_2) this.target).u.removeCallbacksAndMessages(menu);
    }

    @Override
    public final o3_2 i(int index) {
        // The index is ignored and every call returns a fresh wrapper around j1_2(3).
        return new n3_2(new j1_2(3));
    }

    /**
     * The selection clause is fixed as "query = ?", so the selection array must supply that single
     * argument; a null target or a RemoteException yields null instead of a cursor.
     */
    @Override
    public final Cursor g(Uri uri, String[] projection, String[] selection) {
        if (this.target == null) {
            return null;
        }
        try {
            return ((ContentProviderClient) this.target).query(uri, projection, "query = ?", selection, null, null);
        }
        catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        return ((o2.h_2) this.target).shouldInterceptRequest(request);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.g_2) this.target).m();
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ((com.google.android.gms.common.api.internal.g_2) this.target).onConnectionSuspended(i);
    }

    @Override
    public final void b(k.o_2 menu, boolean keepExternalFocus) {
        // The panel array is searched linearly, skipping null slots; if no panel owns the menu,
        // nothing is closed. For a submenu S under root R, the search looks for R.
        k.o_2 rootMenu = menu.k();
        int index = 0;
        // For a submenu the panel is looked up by its root menu, and the root path always passes
        // true to closePanel, ignoring keepExternalFocus.
        boolean usingRoot = rootMenu != menu;
        WindowPanels windowPanels = (WindowPanels) this.target;
        menu = usingRoot ? rootMenu : menu;
        Panel[] panels = windowPanels.panels;
        int length = panels != null ? panels.length : 0;
        Panel preparedPanel;
        // find the panel that owns this menu
        while (true) {
            if (index >= length) {
                preparedPanel = null;
                break;
            }
            preparedPanel = panels[index];
            if (preparedPanel != null && preparedPanel.menu == menu) {
                break;
            }
            index++;
        }
        if (preparedPanel != null) {
            if (usingRoot) {
                // Listeners are told the panel closed before closePanel runs.
                windowPanels.callOnPanelClosed(preparedPanel.featureId, preparedPanel, rootMenu);
                windowPanels.closePanel(preparedPanel, true);
            } else {
                windowPanels.closePanel(preparedPanel, keepExternalFocus);
            }
        }
    }

    @Override
    public final boolean c(k.o_2 menu) {
        // Only a root menu in a window with an action bar, a non-null callback and a panel set not
        // yet destroyed triggers onMenuOpened; true is returned in every case.
        if (menu == menu.k()) {
            WindowPanels windowPanels = (WindowPanels) this.target;
            if (windowPanels.hasActionBar) {
                Window.Callback callback = windowPanels.window.getCallback();
                if (callback != null && !windowPanels.destroyed) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    @Override
    public final void e(k.o_2 menu, k.q_2 item) {
        Handler handler = ((k.i_2) this.target).u;
        // A null token removes every pending callback and message, cancelling earlier schedules
        // for all menus.
        handler.removeCallbacksAndMessages(null);
        int size = ((k.i_2) this.target).w.size();
        int index = 0;
        while (true) {
            // The menu is looked up by field b of each entry in w; with three entries and the menu
            // at index 1 the next entry is w[2], at index 2 it is null, and if absent the method
            // returns without posting.
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((k.h_2) ((k.i_2) this.target).w.get(index)).b) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        k.h_2 nextInfo = index < ((k.i_2) this.target).w.size() ? (k.h_2) ((k.i_2) this.target).w.get(index) : null;
        k.g_2 callback = new k.g_2(this, nextInfo, item, menu, 0);
        // The callback runs 200 ms from now in uptime and is tokened by menu so f can cancel it.
        long time = SystemClock.uptimeMillis() + 200L;
        ((k.i_2) this.target).u.postAtTime(callback, menu, time);
    }

    public final void pause() {
        n7.i_2 database = (n7.i_2) this.target;
        // K() and the toggle run under the database lock, so both happen together relative to
        // other synchronized users of the database.
        synchronized (database) {
            database.K();
            ((y7.z_2) database.b).b(false);
        }
    }

    public final void resume() {
        n7.i_2 database = (n7.i_2) this.target;
        synchronized (database) {
            database.K();
            ((y7.z_2) database.b).b(true);
        }
    }

    public final void writeBool(int fieldNumber, boolean value) {
        ((p_2) this.target).g1(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, h_2 value) {
        ((p_2) this.target).i1(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) {
        p_2 protoWriter = (p_2) this.target;
        // The raw bit pattern is written as a fixed 64-bit field, keeping NaN payloads and signed
        // zero exact.
        protoWriter.m1(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int fieldNumber, int value) {
        ((p_2) this.target).o1(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((p_2) this.target).k1(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((p_2) this.target).m1(fieldNumber, value);
    }

    /**
     * The value comes before the field number here, unlike the other write methods.
     */
    public final void writeFloat(float value, int fieldNumber) {
        p_2 protoWriter = (p_2) this.target;
        protoWriter.k1(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, a1 fieldType, Object message) {
        p_2 protoWriter = (p_2) this.target;
        // Wire types 3 and 4 mark the start and end group tags surrounding the nested fields
        // written by fieldType.
        protoWriter.u1(fieldNumber, 3);
        fieldType.h((b_2) message, protoWriter.l);
        protoWriter.u1(fieldNumber, 4);
    }

    /**
     * Int32 uses the same writer call as enums, o1, not v1, which unsigned and zigzag values use.
     */
    public final void writeInt32(int fieldNumber, int value) {
        ((p_2) this.target).o1(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        ((p_2) this.target).x1(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, a1 schema, Object message) {
        ((p_2) this.target).q1(fieldNumber, (b_2) message, schema);
    }

    /**
     * Bodies under 10000 bytes are written inline in encoded form; larger ones write only an MD5
     * digest of the encoded string, omitted if null. bodylength always holds the raw byte count,
     * so a 12000-byte body writes bodydigest and bodylength 12000.
     */
    @Override
    public final void j(JsonWriter writer) throws IOException {
        writer.name("params").beginObject();
        byte[] body = (byte[])this.target;
        int length = body.length;
        String encoded = j5.g_2.m(body);
        // small bodies are written inline, large ones only as an MD5 digest
        if(length < 10000) {
            writer.name("body").value(encoded);
        } else {
            String digest = h4.c_2.q(encoded, "MD5");
            if(digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }

        writer.name("bodylength").value(length);
        writer.endObject();
    }

    public final void writeHeaders(i1_2 headers, byte[] payload) {
        ta.b_2.d();
        try {
            // With a payload, the flag q is set and the encoded payload is appended after "?";
            // without one the path is just "/" plus j.b.
            String path = "/" + ((ma.l_2) this.target).j.b;
            if (payload != null) {
                ((ma.l_2) this.target).q = true;
                path = path + "?" + b6.e_2.c.c(payload);
            }
            // Headers are written while holding the lock on n.x.
            synchronized (((ma.l_2) this.target).n.x) {
                ma.k_2.m(((ma.l_2) this.target).n, headers, path);
            }
        } catch (Throwable error) {
            // On failure the closing ta.b_2 step still runs; any error it throws is attached as
            // suppressed and the original error is rethrown.
            try {
                ta.b_2.a.getClass();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        ta.b_2.a.getClass();
    }

    /**
     * Signed fixed 32-bit values share the unsigned path, since both write the same four bytes.
     */
    public final void writeSFixed32(int fieldNumber, int value) {
        ((p_2) this.target).k1(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        ((p_2) this.target).m1(fieldNumber, value);
    }

    // zigzag encoding
    public final void writeSInt32(int fieldNumber, int value) {
        ((p_2) this.target).v1(fieldNumber, value >> 31 ^ value << 1);
    }

    // zigzag encoding
    public final void writeSInt64(int fieldNumber, long value) {
        ((p_2) this.target).x1(fieldNumber, (value << 1) ^ (value >> 63));
    }

    /**
     * Unsigned 32-bit values go to v1 unchanged, the same call the zigzag writer uses after its
     * transform (for example -1 becomes 1, 1 becomes 2).
     */
    public final void writeUInt32(int fieldNumber, int value) {
        ((p_2) this.target).v1(fieldNumber, value);
    }

    /**
     * Unsigned 64-bit values use x1, the same call as writeInt64.
     */
    public final void writeUInt64(int fieldNumber, long value) {
        ((p_2) this.target).x1(fieldNumber, value);
    }

    @Override
    public final void zza(Throwable throwable) {
        d4.k_2.C.g.zzw(throwable, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        // The failure event "sgf" records the error message and the current retry count Q.
        q8.d0_2.H0(((n4.n_2) this.target).y, "sgf", new Pair("sgf_reason", throwable.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((n4.n_2) this.target).Q.get())));
        h4.i_2.e("Failed to initialize webview for loading SDKCore. ", throwable);
        zzbcc flag = zzbcl.zzjB;
        e4.t_2 config = e4.t_2.d;
        // retry while not yet initialized and below the configured retry limit
        if (((Boolean) config.c.zza(flag)) && ((!((n4.n_2) this.target).P.get()) && ((((n4.n_2) this.target).Q.getAndIncrement()) < ((Integer) config.c.zza(zzbcl.zzjC)).intValue()))) {
            ((n4.n_2) this.target).s();
        }
    }

    @Override
    public final void zzb(Object obj) {
        n4.x_2 result = (n4.x_2)obj;
        h4.i_2.b("Initialized webview successfully for SDKCore.");
        zzbcc flag = zzbcl.zzjB;
        // Only with the flag on does success log "sgs" and set P, which blocks further retries in
        // zza.
        if (((Boolean) e4.t_2.d.c.zza(flag))) {
            Pair[] pairs = new Pair[]{new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((n4.n_2) this.target).Q.get()))};
            q8.d0_2.H0(((n4.n_2) this.target).y, "sgs", pairs);
            ((n4.n_2) this.target).P.set(true);
        }
    }

    @Override
    public final Object then(Task task) {
        Uri uri = (Uri) this.target;
        a7.e0_2 shared = RecaptchaActivity.c;
        Uri.Builder builder = uri.buildUpon();
        // A successful task always appends the "fac=" fragment with result.a, even when result.b
        // carries an error, which is only logged.
        if (task.isSuccessful()) {
            w6.b_2 result = (w6.b_2) task.getResult();
            t6.k_2 error = result.b;
            if (error != null) {
                Log.w("RecaptchaActivity",
                        "Error getting App Check token; using placeholder token instead. Error: "
                        .concat(String.valueOf(error)));
            }
            builder.fragment("fac=" + result.a);
        } else {
            da.b_2.q("Unexpected error getting App Check token: ", task.getException().getMessage(),
                    "RecaptchaActivity");
        }
        return builder.build();
    }
}
