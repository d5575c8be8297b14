/*
 * Adapts one target object, set by the constructor and held in target, to many unrelated callback
 * interfaces, so each method works only when target has the type that method casts it to; any
 * other type throws ClassCastException. The CodedOutputStream constructor links the stream back to
 * this adapter, and the write methods emit protobuf tags and values through it, with nested
 * messages and groups re-entering through output.wrapper. Other methods forward list events to a
 * delegate, hand fetch results to listeners, drain a client's queued events, update a
 * compare-and-set UI state cell, serialize arbitrary values for Sentry, and turn auth tasks into
 * results. The tag field records the chosen role and selects the branch taken in then.
 */
package app.adapter;

import android.os.Handler;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzfol;
import com.google.android.gms.internal.firebase_auth_api.zzahh;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.Schema;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzao;

import channel.ChannelUtils;

import ads.MobileAdsStatus;

import io.sentry.ILogger;
import io.sentry.JsonSerializable;
import io.sentry.SentryLevel;
import io.sentry.util.JsonSerializationUtils;
import io.sentry.z1_2;

import list.ItemHolder;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.URI;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

import bridge.BridgeClient;
import bridge.BridgeLog;
import bridge.ClientHolder;
import bridge.Decoder;
import bridge.DecoderFactory;
import bridge.DefaultDecoder;
import bridge.Feature;
import bridge.FetchController;
import bridge.FetchResult;
import bridge.FetchStatus;
import bridge.QueuedEvent;
import bridge.StatusNotifier;

import auth.MultiFactorHelper;
import auth.TotpEnrollmentSecret;
import cache.CacheEntry;
import callbacks.LatencyCallback;
import checks.Checks;
import connection.PersistentLink;
import database.AuthTokenListener;
import database.SyncRepository;
import delegate.DelegateHolder;
import events.Event;
import flow.MutableStateCell;
import flow.StateCell;
import flowinternal.Sentinels;
import fonts.FontEntry;
import listeners.FetchListener;
import markers.Marker;
import sink.EventSink;
import styles.FontStyleReader;
import timing.LatencyTracker;
import tokens.TokenResult;
import tracks.TrackListener;

import kotlin.jvm.internal.Intrinsics;

import util.Timestamps;

import uistate.EmptyState;
import uistate.RankedState;
import uistate.ResetState;
import uistate.TerminalState;
import uistate.UiState;

public class MultiAdapter
        implements androidx.appcompat.widget.f1_2,
                androidx.appcompat.widget.v0_2,
                FontStyleReader,
                DecoderFactory,
                LatencyCallback,
                zzfol,
                BaseGmsClient.ConnectionProgressReportCallbacks,
                Continuation,
                AuthTokenListener,
                EventSink,
                TrackListener {

    /**
     * Role code set by the constructors: 14 for the protobuf writer, 18 for a DelegateHolder, 19
     * for the no-argument form, 23 for reflective serialization; then takes its first branch only
     * for 15.
     */
    public int tag;
    /**
     * Shared by every method; each method casts it to the one type it needs, so the caller must
     * pair a method with the matching constructor.
     */
    public Object target;

    public MultiAdapter(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * The depth value goes straight to the ReflectionSerializer that serializeValue uses as its
     * fallback for unknown types.
     */
    public MultiAdapter(int depth) {
        this.tag = 23;
        this.target = new ReflectionSerializer(depth);
    }

    public MultiAdapter(CodedOutputStream output) {
        this.tag = 14;
        // Checked before anything else so that a null stream fails with a named
        // NullPointerException rather than on the wrapper assignment below.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // Registering this adapter as the stream's wrapper lets writeGroup and writeMessage pass
        // output.wrapper to schema.writeTo, so the fields of nested messages come back through
        // these same methods.
        output.wrapper = this;
    }

    public final void writeFloat(float value, int fieldNumber) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        // getClass on a null target throws NullPointerException before any bytes are written.
        output.getClass();
        // The raw bit pattern is written as a fixed 32-bit field, so NaN payloads and negative
        // zero survive unchanged.
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, Schema schema, Object obj) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        AbstractMessageLite message = (AbstractMessageLite) obj;
        // start-group and end-group tags around the message
        output.writeTag(fieldNumber, 3);
        // Unlike writeMessage, a group needs no length prefix, because the end tag marks where the
        // nested fields stop.
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        // Wire type 0 marks a varint, so the tag and the value that follows are both varints.
        output.writeTag(fieldNumber, 0);
        output.writeInt32NoTag(value);
    }

    /**
     * int64 and uint64 share one varint encoding of the two's-complement bits, so a negative value
     * is written as ten bytes.
     */
    public final void writeInt64(int fieldNumber, long value) {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, Schema schema, Object obj) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        AbstractMessageLite message = (AbstractMessageLite) obj;
        // Wire type 2 is length-delimited, so the size must be written before the message body.
        output.writeTag(fieldNumber, 2);
        // The size comes from the same schema that writes the body on the next line; if the two
        // disagree, a reader will split the fields wrongly.
        output.writeUInt32NoTag(message.getSerializedSize(schema));
        schema.writeTo(message, output.wrapper);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    /**
     * Zigzag example: -1 gives (-1 >> 31) ^ (-1 << 1) = -1 ^ -2 = 1, and 1 gives 0 ^ 2 = 2, so
     * small magnitudes of either sign stay short varints.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.writeTag(fieldNumber, 0);
        // zigzag encoding
        output.writeUInt32NoTag((value >> 31) ^ (value << 1));
    }

    /**
     * The arithmetic shift by 63 spreads the sign bit across all 64 bits; for -3 that gives -1 ^
     * -6 = 5, which is written as an ordinary uint64 varint.
     */
    public final void writeSInt64(int fieldNumber, long value) {
        // zigzag encoding
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeUInt32(int fieldNumber, int value) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.writeTag(fieldNumber, 0);
        output.writeUInt32NoTag(value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        // When field b is zero, the client asks for its remote service using its own scopes and
        // stops here; any other value goes to the zzc callback.
        if (connectionResult.b == 0) {
            BaseGmsClient client = (BaseGmsClient) this.target;
            client.getRemoteService(null, client.getScopes());
            return;
        }
        // zzc is read twice, and the result is passed on only when it is non-null, so a missing
        // callback drops the result silently.
        if (BaseGmsClient.zzc((BaseGmsClient) this.target) != null) {
            BaseGmsClient.zzc((BaseGmsClient) this.target).onConnectionFailed(connectionResult);
        }
    }

    @Override
    public final void dispatchEvent(Event event) {
        ((DelegateHolder) this.target).getDelegate().dispatchEvent(event);
    }

    @Override
    public final void dispatchTo(int viewPosition, ItemHolder viewHolder) {
        ((DelegateHolder) this.target).getDelegate().dispatchTo(viewPosition, viewHolder);
    }

    /**
     * Status updates are ignored in every role.
     */
    @Override
    public void onStatus(int status) {
    }

    @Override
    public final CacheEntry fetchCache(int position) {
        return ((DelegateHolder) this.target).getDelegate().fetchCache(position);
    }

    @Override
    public final void removeTrack(int position) {
        ((DelegateHolder) this.target).getDelegate().removeTrack(position);
    }

    @Override
    public final void replaceItem(int position, ItemHolder holder) {
        ((DelegateHolder) this.target).getDelegate().replaceItem(position, holder);
    }

    @Override
    public final Map getAdapterStatusMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("com.google.android.gms.ads.MobileAds", new MobileAdsStatus());
        return hashMap;
    }

    @Override
    public final void onAuthTokenChanged(String token) {
        ((SyncRepository) this.target).logger.debug(null, "Auth token changed, triggering auth token refresh");
        PersistentLink connection = ((SyncRepository) this.target).connection;
        connection.logger.debug(null, "Auth token refreshed.", new Object[0]);
        // The token is stored before anything is sent; when the link is disconnected nothing goes
        // out and only this field changes.
        connection.authToken = token;
        if (connection.isConnected()) {
            if (token != null) {
                // A non-null token triggers an auth message; a null token takes the unauth branch
                // below.
                connection.sendAuth(false);
            } else {
                // Both checks hold here, since the link was just seen connected and authToken was
                // just set to the null token.
                Checks.checkState("Must be connected to send unauth.", connection.isConnected());
                Checks.checkState("Auth token must not be set.", connection.authToken == null);
                connection.sendAction("unauth", false, Collections.emptyMap(), null);
            }
        }
    }

    @Override
    public final Decoder newDecoder(int kind) {
        return new DefaultDecoder(1);
    }

    @Override
    public final int getCount(Object obj) {
        return ((FontEntry) obj).count;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        return ((FontEntry) obj).initialized;
    }

    @Override
    public void onRetry(int status) {
    }

    @Override
    public final void handleStop(Event event) {
        ((DelegateHolder) this.target).getDelegate().handleStop(event);
    }

    public final void onFetchResult(FetchResult fetchResult, boolean keepPending) {
        // Unless the caller asks to keep it, the pending flag is cleared before the result is
        // examined.
        if (!keepPending) {
            ((FetchController) this.target).fetchPending = false;
        }
        int code = fetchResult.code;
        FetchStatus status = FetchStatus.Fail;
        // Code 1 is success, code 2 is a finish with no change, and any other code leaves the
        // status as Fail.
        if (code == 1) {
            BridgeLog.log(Log.DEBUG, "Fetch succeeded.");
            status = FetchStatus.Complete;
            ((FetchController) this.target).fetchSucceeded = true;
            for (Feature feature : (Collection<Feature>) Feature.registry.values()) {
                // Each registered feature keeps the first flag of its earlier pair, or false if it
                // had none, while its second flag is reset to false.
                boolean booleanValue = ((FetchController) this.target).featureFlags.containsKey(feature) ? ((Boolean) ((Pair) ((FetchController) this.target).featureFlags.get(feature)).first).booleanValue() : false;
                ((FetchController) this.target).featureFlags.put(feature, new Pair(booleanValue, Boolean.FALSE));
            }
        } else if (code == 2) {
            BridgeLog.log(Log.DEBUG, "Fetch finished.");
            status = FetchStatus.CompleteNoChange;
        } else {
            BridgeLog.log(Log.DEBUG, "Error occured while fetching: " + fetchResult);
        }
        FetchController controller = (FetchController) this.target;
        FetchStatus previousStatus = controller.status;
        // The stored status is only ever raised: a result whose level is below the current one
        // leaves controller.status as it was.
        if (previousStatus.level <= status.level) {
            controller.status = status;
        }
        // The listener map is locked so that it cannot change while it is iterated.
        synchronized (controller.listeners) {
            for (Map.Entry entry : (Set<Map.Entry>) controller.listeners.entrySet()) {
                FetchListener listener = (FetchListener) entry.getKey();
                // Handlers are held weakly, so a handler that has been collected reads as null
                // here.
                Handler handler = (Handler) ((WeakReference) ((Pair) entry.getValue()).second).get();
                // The notifier carries this result's status, which can differ from
                // controller.status when the level check above kept the old value.
                StatusNotifier notifier = new StatusNotifier(controller, status, listener, 3);
                // listeners without their own handler are notified on the controller's handler
                if (handler == null) {
                    controller.mainHandler.post(notifier);
                } else {
                    handler.post(notifier);
                }
            }
        }
    }

    public final void finishLoading() {
        // The client moves to state 3 while pending work is flushed, and only afterwards to state
        // 4.
        ClientHolder holder = (ClientHolder) this.target;
        ((BridgeClient) holder.client).state = 3;
        ((BridgeClient) holder.client).flushPending();
        ((BridgeClient) holder.client).state = 4;
        BridgeClient client = (BridgeClient) holder.client;
        // The loop runs until peek returns null, so events queued while dispatching are drained
        // too; each event is prepared before it is dispatched.
        while (client.pendingEvents.peek() != null) {
            QueuedEvent event = (QueuedEvent) client.pendingEvents.poll();
            event.prepare();
            client.dispatch(event);
        }
    }

    public final UiState getState() {
        UiState state;
        StateCell cell = (StateCell) this.target;
        cell.getClass();
        Marker nullMarker = Sentinels.NULL;
        Object obj = StateCell.STATE.get(cell);
        // The cell stores Sentinels.NULL in place of null, so that marker is turned back into null
        // for callers.
        if (obj == nullMarker) {
            state = null;
        } else {
            state = (UiState) obj;
        }
        return state;
    }

    public final void serializeValue(z1_2 writer, ILogger logger, Object obj) {
        // Branch order matters: JsonSerializable is tested before Collection and Map, and
        // Collection before arrays, so a type that fits several gets the first match.
        if (obj == null) {
            writer.o();
        } else if (obj instanceof Character) {
            writer.c(Character.toString(((Character) obj).charValue()));
        } else if (obj instanceof String) {
            writer.c((String) obj);
        } else if (obj instanceof Boolean) {
            writer.e((Boolean) obj);
        } else if (obj instanceof Number) {
            writer.g((Number) obj);
        } else if (obj instanceof Date) {
            Date date = (Date) obj;
            try {
                // A date that fails to format is logged and written through o, the same call used
                // for null.
                writer.c(Timestamps.formatIsoTimestamp(date));
            } catch (Exception e) {
                logger.log(SentryLevel.ERROR, "Error when serializing Date", e);
                writer.o();
            }
        } else if (obj instanceof TimeZone) {
            TimeZone timeZone = (TimeZone) obj;
            try {
                writer.c(timeZone.getID());
            } catch (Exception e) {
                logger.log(SentryLevel.ERROR, "Error when serializing TimeZone", e);
                writer.o();
            }
        } else if (obj instanceof JsonSerializable) {
            ((JsonSerializable) obj).serialize(writer, logger);
        } else if (obj instanceof Collection) {
            serializeCollection(writer, logger, (Collection) obj);
        } else if (obj.getClass().isArray()) {
            // Arrays are converted to lists and then written exactly like collections.
            serializeCollection(writer, logger, ReflectionSerializer.toList(obj));
        } else if (obj instanceof Map) {
            serializeMap(writer, logger, (Map) obj);
        } else if (obj instanceof Locale) {
            writer.c(obj.toString());
        } else if (obj instanceof AtomicIntegerArray) {
            serializeCollection(writer, logger, JsonSerializationUtils.atomicIntegerArrayToList((AtomicIntegerArray) obj));
        } else if (obj instanceof AtomicBoolean) {
            writer.e(((AtomicBoolean) obj).get());
        } else if (obj instanceof URI) {
            writer.c(obj.toString());
        } else if (obj instanceof InetAddress) {
            writer.c(obj.toString());
        } else if (obj instanceof UUID) {
            writer.c(obj.toString());
        } else if (obj instanceof Currency) {
            writer.c(obj.toString());
        } else if (obj instanceof Calendar) {
            // A Calendar is converted to a map and written as an object rather than as a
            // timestamp.
            serializeMap(writer, logger, JsonSerializationUtils.calendarToMap((Calendar) obj));
        } else if (obj.getClass().isEnum()) {
            writer.c(obj.toString());
        } else {
            // unknown types are converted reflectively, then serialized again
            try {
                // target must be the ReflectionSerializer from the depth constructor; whatever it
                // returns is serialized again, so nested unknown objects recurse through this
                // method.
                serializeValue(writer, logger, ((ReflectionSerializer) this.target).serialize(logger, obj));
            } catch (Exception e) {
                logger.log(SentryLevel.ERROR, "Failed serializing unknown object.", e);
                // A failed conversion is logged and replaced by the literal placeholder, so a
                // single bad value never aborts the whole write.
                writer.c("[OBJECT]");
            }
        }
    }

    public final void serializeCollection(z1_2 writer, ILogger logger, Collection collection) {
        // Each element goes through serializeValue between the s and p calls, so an empty
        // collection yields just those two calls.
        writer.s();
        for (Object obj : collection) {
            serializeValue(writer, logger, obj);
        }
        writer.p();
    }

    public final void serializeMap(z1_2 writer, ILogger logger, Map map) {
        writer.k();
        for (Object obj : map.keySet()) {
            // Non-String keys are skipped together with their values; for the map {1: "a", "k":
            // "b"} only "k" and "b" are written.
            if (obj instanceof String) {
                writer.r((String) obj);
                serializeValue(writer, logger, map.get(obj));
            }
        }
        writer.f();
    }

    public final void updateState(UiState newState) {
        // The argument is checked for null before the retry loop begins.
        Intrinsics.checkNotNullParameter(newState, "newState");
        MutableStateCell source = (MutableStateCell) this.target;
        StateCell cell;
        Object expected;
        Object update;
        // retry until the compare-and-set succeeds
        do {
            cell = (StateCell) source;
            cell.getClass();
            update = Sentinels.NULL;
            expected = StateCell.STATE.get(cell);
            // A stored sentinel is treated as null while the state is examined.
            if (expected == update) {
                expected = null;
            }
            UiState current = (UiState) expected;
            // Reset and Empty states are always replaced by newState; a null current state fails
            // every test and reaches the throw.
            if (!(current instanceof ResetState) && !Intrinsics.areEqual(current, EmptyState.INSTANCE)) {
                if (!(current instanceof RankedState)) {
                    // A Terminal state is kept, so once reached it is not replaced by this method.
                    if (!(current instanceof TerminalState)) {
                        // Any state that is not Reset, Empty, Ranked or Terminal ends the update
                        // with this exception instead of a write.
                        throw new androidx.fragment.app.z_2();
                    }
                } else {
                    int currentRank = current.rank;
                    // The rank must be strictly greater: current rank 2 with new rank 3 is
                    // replaced, but a new rank of 2 keeps the current state.
                    if (newState.rank > currentRank) {
                        current = newState;
                    }
                }
            } else {
                current = newState;
            }
            // expected goes back to the raw value that was read, because compareAndSet compares it
            // with the stored object, which may be the sentinel.
            if (expected == null) {
                expected = update;
            }
            if (current != null) {
                update = current;
            }
        } while (!cell.compareAndSet(expected, update));
    }

    @Override
    public final Object then(Task task) {
        switch (this.tag) {
            case 15:
                // On success, the token is checked to be non-empty and combined with the helper's
                // user into a new zzao result; a failed task passes its exception on unchanged.
                if (task.isSuccessful()) {
                    zzad user = ((MultiFactorHelper) this.target).user;
                    String token = ((TokenResult) task.getResult()).token;
                    Checks.checkNotEmpty(token);
                    zzao session = new zzao();
                    session.a = token;
                    session.e = user;
                    return Tasks.forResult(session);
                }
                return Tasks.forException(task.getException());
            default:
                if (!task.isSuccessful()) {
                    Exception exception = task.getException();
                    // A failed task is expected to carry an exception, and the check enforces that
                    // before the failure is passed on.
                    Checks.checkNotNull(exception);
                    return Tasks.forException(exception);
                }
                zzahh response = (zzahh) task.getResult();
                // Only a zzahn response is accepted; any other zzahn-compatible zzahh type ends in
                // the IllegalArgumentException below.
                if (response instanceof zzahn) {
                    zzahn enrollmentResponse = (zzahn) response;
                    String sharedSecretKey = enrollmentResponse.zzf();
                    Checks.checkNotEmpty(sharedSecretKey);
                    String hashingAlgorithm = enrollmentResponse.zze();
                    Checks.checkNotEmpty(hashingAlgorithm);
                    int codeLength = enrollmentResponse.zzc();
                    int codeIntervalSeconds = enrollmentResponse.zzb();
                    long enrollmentCompletionDeadline = enrollmentResponse.zzd();
                    String sessionInfo = enrollmentResponse.zza();
                    Checks.checkNotEmpty(sessionInfo);
                    // The three string fields must be non-empty, while the code length, interval
                    // and deadline go through unchecked along with the FirebaseAuth target.
                    return Tasks.forResult(new TotpEnrollmentSecret(sharedSecretKey, hashingAlgorithm, codeLength, codeIntervalSeconds, enrollmentCompletionDeadline, sessionInfo, (FirebaseAuth) this.target));
                }
                throw new IllegalArgumentException(ChannelUtils.concat("Response should be an instance of StartTotpMfaEnrollmentResponse but was ", response.getClass().getName(), "."));
        }
    }

    public final void writeBool(int fieldNumber, boolean value) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.writeTag(fieldNumber, 0);
        // For a varint field, 0 and 1 each encode as a single byte equal to the value, so writing
        // the raw byte is enough.
        output.write(value ? (byte) 1 : (byte) 0);
    }

    public final void writeBytes(int fieldNumber, ByteString bytes) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.writeTag(fieldNumber, 2);
        output.writeBytesNoTag(bytes);
    }

    public final void writeDouble(int fieldNumber, double value) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.getClass();
        // As in writeFloat, the raw bits are written, here as a fixed 64-bit field.
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int fieldNumber, int value) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.writeTag(fieldNumber, 0);
        // Enums are written like int32, so a negative enum value becomes a sign-extended ten-byte
        // varint.
        output.writeInt32NoTag(value);
    }

    /**
     * sfixed32 and fixed32 share one bit pattern, so the signed value is passed as it is.
     */
    public final void writeSFixed32(int fieldNumber, int value) {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        ((CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    @Override
    public final void zza(int code, long startMillis) {
        ((LatencyTracker) this.target).reporter.zzd(code, System.currentTimeMillis() - startMillis);
    }

    @Override
    public final void zzb(int code, long startMillis, String message) {
        ((LatencyTracker) this.target).reporter.zze(code, System.currentTimeMillis() - startMillis, message);
    }

    public MultiAdapter(int tag, int extra) {
        this.tag = tag;
        // Every tag other than 19 gets a fresh StateCell that starts in EmptyState; with tag 19,
        // target stays null.
        if (tag != 19) {
            EmptyState initial = EmptyState.INSTANCE;
            this.target = new StateCell(initial);
        }
    }

    public MultiAdapter() {
        // Tag 19 leaves target null, so any method that casts target fails until target is set.
        this(19, 0);
    }

    public MultiAdapter(DelegateHolder holder) {
        // Tag 18 marks the delegate-forwarding role.
        this(holder, 18);
    }
}
