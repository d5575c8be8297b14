/*
 * Wraps a single payload object and an int mode tag, and implements several unrelated callback
 * interfaces on top of them. The constructors choose the payload type, such as a TreeMap, an
 * ArrayList or a ContentInfo, and the generic (Object, int) constructor accepts anything. Most
 * methods cast payload straight to the type they need, so an instance supports only the methods
 * that match how it was built, and a wrong-type payload throws ClassCastException. The method
 * groups are Firebase sign-in helpers, ContentInfo accessors, a TreeMap change merger, and a
 * recursive JSON reader that builds values on an ArrayList used as a frame stack. Further helpers
 * handle clipboard text, system UI flags, click sounds, haptics and back navigation for a platform
 * plugin's Activity.
 */
package app.bridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.HapticFeedbackConstants;
import android.view.MenuItem;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.firebase_auth_api.zzafb;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzad;

import appcore.AppRegistry;
import auth.ActionCodeResult;
import callbacks.ConfigCallback;
import callbacks.ReduceCallback;
import channels.ClipboardFormat;
import channels.UiOverlay;
import content.ContentInfoView;
import database.NodePath;
import database.Repository;
import embedding.HostFragment;
import embedding.PlatformDelegate;
import globals.Globals;
import guards.Guards;
import hooks.PlatformHook;
import host.ComponentHost;
import menu.MenuCallback;
import menu.MenuModel;
import model.MutableStoredDocument;
import model.RecordKey;
import persistence.QueryRecord;
import persistence.QueryRecordStore;
import readers.TokenReader;
import relay.MenuClickRelay;
import settings.SettingsSource;
import state.StateStore;
import values.FixedValue;
import view.ChangeEntry;
import view.ChangeType;
import widgets.ProviderRequest;
import widgets.TargetHolder;
import widgets.ToolbarController;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Deque;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class PlatformAdapter implements androidx.appcompat.widget.r1_2, MenuCallback, ContentInfoView, ViewHelperFactory, Continuation, ReduceCallback, ConfigCallback, PlatformHook {
    /**
     * The wrapped object; its runtime type is fixed by the constructor and every cast below
     * assumes it, e.g. mergeChange needs the TreeMap of profile 21, the JSON stack methods need
     * the ArrayList of profile 28, and collectValues needs the ServiceCore of the fallback
     * profile.
     */
    public Object payload;
    /**
     * Tag set by the constructor; only toString (case 5) and the two menu callbacks (case 2)
     * branch on it, and applyUiMode's parameter of the same name hides it.
     */
    public int mode;

    public static PlatformAdapter instance;

    /**
     * Runs both Guards checks first, then refuses one specific provider id with
     * IllegalArgumentException unless zzafb.zza(auth.a) returns true; any other id yields a
     * ProviderRequest with a trailing 0.
     */
    public static ProviderRequest createCredentialProvider(String providerId, FirebaseAuth auth) {
        Guards.requireNonEmpty(providerId);
        Guards.requireNonNull(auth);

        if ("facebook.com".equals(providerId)
            && !zzafb.zza(auth.a)) {
            throw new IllegalArgumentException(
                "Sign in with Facebook is not supported via this method; "
            + "the Facebook TOS dictate that you must use the Facebook Android SDK "
            + "for Facebook login.");
        }

        return new ProviderRequest(providerId, auth, 0);
    }

    /**
     * Formats only when arguments are given, so a message containing a literal % and no args is
     * left as is; on a bad format the raw text plus the args joined by ", " is used, e.g. ("P", "a
     * %d", 'x') gives "P : a %d [x]".
     */
    public static String formatMessage(String pluginName, String msgText, Object... msgArgs) {
        if (msgArgs.length > 0) {
            try {
                msgText = String.format(Locale.US, msgText, msgArgs);
            } catch (java.util.IllegalFormatException e) {
                android.util.Log.e("PlayCore", "Unable to format " + msgText, e);
                msgText += " [" + TextUtils.join(", ", msgArgs) + "]";
            }
        }
        // The leading empty string makes a null pluginName print as "null" instead of throwing.
        return "" + pluginName + " : " + msgText;
    }


    /**
     * Checks isLoggable before formatting so the String.format work is skipped when INFO is off
     * for the tag; payload must be a String, as the String constructor (mode 15) builds.
     */
    public final void logInfo(String msg, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage((String) payload, msg, args));
        }
    }

    // Constructors

    public PlatformAdapter(SignInHubActivity payload) {
        this.mode = 14;
        this.payload = payload;
    }

    public PlatformAdapter(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    public PlatformAdapter(ComponentHost payload) {
        this.mode = 4;
        this.payload = payload;
    }

    /**
     * Prefixes the name with the process UID and PID, e.g. name "X" in uid 10001 and pid 1234
     * gives "UID: [10001]  PID: [1234] X", which logInfo then uses as the first part of every
     * message.
     */
    public PlatformAdapter(String name) {
        this.mode = 15;
        this.payload = ("UID: ["
                + android.os.Process.myUid()
                + "]  PID: ["
                + android.os.Process.myPid()
                + "] ").concat(name);
    }

    public PlatformAdapter() {
        this.mode = 6;
        this.payload = new AtomicInteger(0);
    }

    public PlatformAdapter(int arg) {
        // Delegates to profile 22 with channel 0, giving mode 22 and payload RecordKey.DEFAULT.
        this(22, 0);
    }

    // The mode selects which payload this instance wraps
    public PlatformAdapter(int profile, int channel) {
        // Payload by profile: 12 a freshly built pipeline builder, 13 a StateStore, 16 a HashMap,
        // 24 the shared Globals value, 21 a TreeMap, 22 RecordKey.DEFAULT, 28 an empty ArrayList,
        // 29 a c0_2.
        this.mode = profile;
        if (profile != 12) {
            if (profile != 13) {
                if (profile != 16) {
                    if (profile != 24) {
                        if (profile != 21) {
                            if (profile != 22) {
                                if (profile != 28) {
                                    if (profile != 29) {
                                        // Fallback for every unlisted profile, e.g. profile 0
                                        // wraps ServiceCore.obtain(), the payload collectValues
                                        // expects.
                                        this.payload = ServiceCore.obtain();
                                        return;
                                    }
                                    this.mode = 29;
                                    this.payload = new io.sentry.android.core.c0_2(io.sentry.r1_2.a);
                                    return;
                                }
                                this.payload = new ArrayList();
                                return;
                            }
                            this.payload = RecordKey.DEFAULT;
                            return;
                        }
                        this.payload = new TreeMap();
                        return;
                    }
                    this.payload = Globals.instance().shared;
                    return;
                }
                this.payload = new HashMap();
                return;
            }
            this.payload = new StateStore();
            return;
        }
        // Profile 12 nests BaseStage inside FieldStage inside WrappedStage inside StageChain,
        // registers one FieldCollector on the chain, and stores a builder whose Pipeline wraps the
        // outer chain.
        PipelineBuilder builder = new PipelineBuilder();
        BaseStage inner = new BaseStage(null);
        inner.input = null;
        inner.output = null;
        inner.active = true;
        inner.buffer = new StageBuffer();
        FieldStage memory = new FieldStage(inner);
        memory.primaryFields = new EnumMap(FieldKind.class);
        memory.secondaryFields = new EnumMap(FieldKind.class);
        FieldKind[] primaryKeys = FieldStage.PRIMARY_KEYS;
        // Puts null entries for the first 18 PRIMARY_KEYS so those keys are present in the
        // EnumMap; PRIMARY_KEYS needs at least 18 elements or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 18; i++) {
            memory.primaryFields.put(primaryKeys[i], null);
        }
        // Only the first SECONDARY_KEYS entry is registered in the secondary map.
        FieldKind secondaryKey = FieldStage.SECONDARY_KEYS[0];
        memory.secondaryFields.put(secondaryKey, null);
        WrappedStage inner2 = new WrappedStage(memory);
        StageChain outer = new StageChain(inner2);
        // The holder wraps the outer chain and becomes the collector's target, so the collector
        // points back to the chain that lists it.
        TargetHolder holder = new TargetHolder(outer);
        // The chain's collectors list is created here and shared with sessions, so adding to
        // sessions adds to outer.collectors.
        ArrayList sessions = outer.collectors = new ArrayList();
        FieldCollector config = new FieldCollector();
        config.done = false;
        config.current = null;
        config.previous = null;
        config.firstTime = Long.MIN_VALUE;
        config.lastTime = Long.MIN_VALUE;
        config.flushTime = Long.MIN_VALUE;
        config.minCount = 1;
        config.maxCount = 1;
        config.target = holder;
        // A fields map that already exists is cleared instead of replaced, and a missing one is
        // created, so the six null keys put below are its only entries.
        Map map = config.fields;
        if (map == null) {
            map = new HashMap();
            config.fields = map;
        } else {
            map.clear();
        }
        config.fields.put(FieldKind.SESSION_INFO, null);
        config.fields.put(FieldKind.APP_STATE, null);
        config.fields.put(FieldKind.APP_INFO, null);
        config.fields.put(FieldKind.REPORTED_ID, null);
        config.fields.put(FieldKind.DEVICE_PROPERTIES, null);
        config.fields.put(FieldKind.SESSION_ID, null);
        config.running = new AtomicBoolean(false);
        sessions.add(config);
        // The pipeline is created only after the collector has been registered on outer.
        builder.pipeline = new Pipeline(outer);
        this.payload = builder;
    }

    public PlatformAdapter(ContentInfo contentInfo) {
        this.mode = 5;
        // getClass() dereferences contentInfo, so a null argument throws NullPointerException here
        // rather than at the first accessor call.
        contentInfo.getClass();
        this.payload = contentInfo;
    }

    @Override
    public final ViewHelper createViewHelper(int pad) {
        // Builds a fresh DefaultViewHelper with HelperOptions(3) on every call; no state of this
        // adapter is involved.
        return new DefaultViewHelper(new HelperOptions(3));
    }

    /**
     * Walks a map of QueryRecord values and, for every record whose complete flag is false, saves
     * a rebuilt copy to the QueryRecordStore payload with complete set to true; the input map
     * itself is not changed.
     */
    @Override
    public final Object reduceEntries(NodePath path, Object records, Object extra) {

        Map recordsById = (Map) records;

        // The cast only checks that extra is null or a Void; any other non-null value throws
        // ClassCastException.
        Void unused = (Void) extra;
        for (Map.Entry entry : (Set<Map.Entry>) recordsById.entrySet()) {
            QueryRecord record = (QueryRecord) entry.getValue();
            // The record is rebuilt rather than mutated, copying id, query, lastUse and active and
            // passing true as the fourth argument.
            if (!record.complete) {
                ((QueryRecordStore) payload)
                        .save(
                                new QueryRecord(
                                        record.id,
                                        record.query,
                                        record.lastUse,
                                        true,
                                        record.active));
            }
        }
        return null;
    }

    /**
     * Continuation step: getResult throws if the preceding task failed, so the failure carries
     * through; on success the email from the ActionCodeResult is sent through auth.e.zza for the
     * FirebaseAuth of the app looked up by payload's c field, and that call's result becomes the
     * continuation's value.
     */
    @Override
    public final Object then(Task task) {
        ActionCodeResult actionCodeInfo = (ActionCodeResult) task.getResult();

        FirebaseAuth auth =
                FirebaseAuth.getInstance(
                        AppRegistry.lookup(((zzad) payload).c));
        String email = actionCodeInfo.email;

        Guards.requireNonNull(email);
        // getClass() forces a NullPointerException here if getInstance produced null.
        auth.getClass();
        Guards.requireNonEmpty(email);

        // Settings are passed only when auth.i is set, as a new ActionCodeSettings from
        // SettingsSource(1) with its v field copied from auth.i; otherwise null is passed.
        ActionCodeSettings actionCodeSettings = null;
        if (auth.i != null) {
            actionCodeSettings = new ActionCodeSettings(new SettingsSource(1));
            actionCodeSettings.v = auth.i;
        }

        return auth.e.zza(auth.a, actionCodeSettings, email);
    }

    @Override
    public final String toString() {
        // Only mode 5, the ContentInfo constructor, gets the ContentInfoCompat{...} form around
        // the payload's own toString; every other mode uses Object's default.
        switch (mode) {
            case 5:
                return "ContentInfoCompat{" + payload + "}";

            default:
                return super.toString();
        }
    }

    @Override
    public final ClipData getClipData() {
        // These four accessors need the ContentInfo payload of mode 5 and forward to it directly.
        return ((ContentInfo) payload).getClip();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) payload).getSource();
    }

    @Override
    public final int getClipFlags() {
        return ((ContentInfo) payload).getFlags();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return ((ContentInfo) payload);
    }

    /**
     * Folds a new change into the pending change for the same document key in the TreeMap payload,
     * so each key holds one combined change; a key with nothing pending simply stores the new
     * change, and otherwise the rules below are tried in order and the first match wins.
     */
    public final void mergeChange(ChangeEntry newChange) {
        RecordKey key = ((MutableStoredDocument) newChange.document).key;

        ChangeEntry oldChange = (ChangeEntry) ((TreeMap) payload).get(key);

        if (oldChange == null) {
            ((TreeMap) payload).put(key, newChange);
            return;
        }

        ChangeType newType = newChange.type;
        ChangeType oldType = oldChange.type;

        // A pending METADATA entry is replaced by any new change except ADDED, e.g. METADATA then
        // MODIFIED leaves MODIFIED; ADDED after METADATA matches no rule and reaches the final
        // branch.
        if (newType != ChangeType.ADDED && oldType == ChangeType.METADATA) {

            ((TreeMap) payload).put(key, newChange);

        } else if (newType == ChangeType.METADATA && oldType != ChangeType.REMOVED) {

            // A METADATA change keeps the pending type but takes the new document, e.g. ADDED then
            // METADATA stays ADDED; METADATA after REMOVED matches no rule.
            ChangeEntry maybeUpdated =
                    new ChangeEntry(oldType, newChange.document);
            ((TreeMap) payload).put(key, maybeUpdated);

        } else if (newType == ChangeType.MODIFIED && oldType == ChangeType.MODIFIED) {

            ChangeEntry maybeUpdated =
                    new ChangeEntry(ChangeType.MODIFIED, newChange.document);
            ((TreeMap) payload).put(key, maybeUpdated);

        } else if (newType == ChangeType.MODIFIED && oldType == ChangeType.ADDED) {

            // A document added and then modified is still reported as ADDED, now carrying the
            // latest document.
            ChangeEntry maybeUpdated =
                    new ChangeEntry(ChangeType.ADDED, newChange.document);
            ((TreeMap) payload).put(key, maybeUpdated);

        } else if (newType == ChangeType.REMOVED && oldType == ChangeType.ADDED) {

            ((TreeMap) payload).remove(key);

        } else if (newType == ChangeType.REMOVED && oldType == ChangeType.MODIFIED) {

            // ADDED followed by REMOVED deletes the key so the pair cancels out; MODIFIED followed
            // by REMOVED becomes REMOVED with the pending entry's document, not the new one.
            ChangeEntry maybeUpdated =
                    new ChangeEntry(ChangeType.REMOVED, oldChange.document);
            ((TreeMap) payload).put(key, maybeUpdated);

        } else if (newType == ChangeType.ADDED && oldType == ChangeType.REMOVED) {

            // REMOVED followed by ADDED collapses into a single MODIFIED with the new document.
            ChangeEntry maybeUpdated =
                    new ChangeEntry(ChangeType.MODIFIED, newChange.document);
            ((TreeMap) payload).put(key, maybeUpdated);

        } else {

            // Reached by the remaining pairs, e.g. ADDED after ADDED or MODIFIED, MODIFIED after
            // REMOVED, and REMOVED after REMOVED, with both types passed to Guards.fail for its
            // message.
            Guards.fail("Unsupported combination of changes %s after %s", newType, oldType);
            throw null;
        }
    }

    /**
     * Builds the snapshot holder on the first call (prepare, then a SnapshotHolder from the core's
     * loader and context snapshot) and reuses it afterwards, then copies option values into a new
     * HashMap keyed by option name.
     */
    public final HashMap collectValues(ValueScope view) {
        ServiceCore core = (ServiceCore) payload;

        if (core.snapshotHolder == null) {
            core.prepare();
            Snapshot contextSnapshot =
                    core.contextSnapshot;
            Loader loader = core.loader;
            core.snapshotHolder = new SnapshotHolder(6, loader, contextSnapshot);
        }

        Snapshot snapshot =
                (Snapshot) core.snapshotHolder.snapshot;

        HashMap tempValues = new HashMap();
        if (view == null) {
            // With no view, the maps of all views are flattened into one; a name present under
            // several views keeps the value from whichever map valuesByView's iteration visits
            // last.
            for (Map<String, OptionValue> options : ((Map<?, ? extends Map<String, OptionValue>>) snapshot.valuesByView).values()) {
                for (Map.Entry<String, OptionValue> entry : options.entrySet()) {
                    tempValues.put(entry.getKey(), entry.getValue().value());
                }
            }
        } else {

            Map<String, OptionValue> options =
                    ((Map<ValueScope, Map<String, OptionValue>>) snapshot.valuesByView).get(view);

            // An unknown view yields an empty map rather than null.
            if (options != null) {
                for (Map.Entry<String, OptionValue> entry : options.entrySet()) {
                    tempValues.put(entry.getKey(), entry.getValue().value());
                }
            }
        }

        // The result is a new map, so callers can add or remove entries without touching the
        // snapshot's maps.
        return tempValues;
    }

    /**
     * Hands the configuration unchanged to the Repository payload.
     */
    @Override
    public final void applyConfig(io.sentry.config.b_2 configuration) {
        ((Repository) payload)
                .applyConfig(configuration);
    }

    @Override
    public final boolean onMenuItemClicked(MenuModel menu, MenuItem item) {
        // Mode 2 always reports the click as not handled; otherwise the ActionMenuView payload's O
        // listener decides, and with no listener the result is false.
        int state = mode;
        boolean valid = false;
        switch (state) {
            case 2:
                break;
            default:
                // The listener is cast to TargetHolder, so any other listener type throws
                // ClassCastException.
                androidx.appcompat.widget.o_2 clickListener = ((ActionMenuView) payload).O;
                if (clickListener != null) {
                    TargetHolder holder = (TargetHolder) clickListener;
                    // A collapsed action view consumes the click before the listener sees it
                    if (!((Toolbar) holder.target).U.a()) {
                        androidx.appcompat.widget.s3_2 clickRelay =
                                ((Toolbar) holder.target).W;

                        // A missing relay, or a window callback that declines the options-panel
                        // item, leaves valid false; acceptance falls through to set it true.
                        if (clickRelay == null
                                || !((ToolbarController) ((MenuClickRelay) clickRelay).owner).windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item)) {
                            break;
                        }
                    }
                    valid = true;
                }
                break;
        }
        return valid;
    }

    @Override
    public final void onMenuOpenedChange(MenuModel menu) {
        // Mode 2 drives the ToolbarController's window callback: when decorToolbar.a.p() holds it
        // reports the panel closed, otherwise it asks onPreparePanel and calls onMenuOpened only
        // if that returns true; other modes forward to the ActionMenuView's J callback when one is
        // set.
        switch (mode) {
            case 2:
                if (((ToolbarController) payload).decorToolbar.a.p()) {
                    ((ToolbarController) payload).windowCallback.onPanelClosed(108, menu);
                } else if (((ToolbarController) payload).windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    ((ToolbarController) payload).windowCallback.onMenuOpened(108, menu);
                }
                return;
            default:
                MenuCallback callback = ((ActionMenuView) payload).J;
                if (callback != null) {
                    callback.onMenuOpenedChange(menu);
                }
                return;
        }
    }

    /**
     * The cast and getClass() throw only if payload is not a c0_2 or is null; the check itself
     * uses only the provider.
     */
    public final void checkGrantUriPermission(ContentProvider provider) {
        ((io.sentry.android.core.c0_2) payload)
                .getClass();

        // Only Android O through P (API 26 to 28) are checked; on any other version the method
        // returns without a check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
            return;

        String callingPackage = provider.getCallingPackage();

        Context context = provider.getContext();

        String packageName = context.getPackageName();

        // A call from any package other than the provider's own, including a null calling package,
        // throws SecurityException.
        if (callingPackage == null || !callingPackage.equals(packageName)) {

            throw new SecurityException("Provider does not allow for granting of Uri permissions");
        }
    }

    /**
     * The end of the ArrayList is the stack top; an empty stack yields null instead of throwing.
     */
    public final io.sentry.d1_2 peekStack() {
        if (((ArrayList) payload).isEmpty()) {

            return null;
        }

        int size = ((ArrayList) payload).size();

        return (io.sentry.d1_2) ((ArrayList) payload).get(size - 1);
    }

    /**
     * Finishes the top frame: pops it and attaches its value to the frame below, either under a
     * pending g1_2 name frame (which is popped too) into the map of the frame beneath it, or
     * appended to an e1_2 frame's list; returns true only when a single frame remains.
     */
    public final boolean collapseTop() {
        if (((ArrayList) payload).size() == 1) {
            // A single frame means the outermost value is complete; it is left on the stack as the
            // result.
            return true;
        }

        io.sentry.d1_2 topValue =
                peekStack();

        popStack();

        if (peekStack() instanceof io.sentry.g1_2) {

            io.sentry.g1_2 topName =
                    (io.sentry.g1_2) peekStack();

            popStack();

            io.sentry.f1_2 parentObject =
                    (io.sentry.f1_2) peekStack();

            // With an empty stack every peek is null, so nothing is attached and false is
            // returned.
            if (topName != null && topValue != null && parentObject != null) {

                // The frame's getValue() result is stored, not the frame object itself.
                parentObject.a.put(topName.a, topValue.getValue());
            }

        } else if (peekStack() instanceof io.sentry.e1_2) {

            io.sentry.e1_2 parentArray =
                    (io.sentry.e1_2) peekStack();

            if (topValue != null && parentArray != null) {

                parentArray.a.add(topValue.getValue());
            }
        }

        return false;
    }

    /**
     * Reads a scalar through convert.f() and attaches it the way collapseTop does; returns true
     * only when the stack was empty and the value non-null, which makes a bare scalar document the
     * root frame and ends reading.
     */
    @SuppressWarnings("unchecked")
    public final boolean pushValue(io.sentry.c1_2 convert) {
        Object value = convert.f();

        // A null scalar on an empty stack matches no branch below and is dropped with false
        // returned.
        if (peekStack() == null && value != null) {
            io.sentry.h1_2 entry = new io.sentry.h1_2(value);
            ((ArrayList) payload).add(entry);
            return true;
        }

        if (peekStack() instanceof io.sentry.g1_2) {
            io.sentry.g1_2 topName =
                    (io.sentry.g1_2) peekStack();

            popStack();

            io.sentry.f1_2 parentObject =
                    (io.sentry.f1_2) peekStack();

            // The name frame was popped just above, so the next NAME token starts a fresh one.
            parentObject.a.put(topName.a, value);

        } else if (peekStack() instanceof io.sentry.e1_2) {
            io.sentry.e1_2 parentArray =
                    (io.sentry.e1_2) peekStack();

            parentArray.a.add(value);
        }

        return false;
    }

    /**
     * Reads one token per call and recurses, using payload as a frame stack: BEGIN_OBJECT,
     * BEGIN_ARRAY and NAME push frames, scalars go through pushValue, and the END tokens go
     * through collapseTop. Reading stops when either returns true or at END_DOCUMENT. E.g. {"k":1}
     * pushes an f1_2, pushes a g1_2 for k, pushValue puts k=1 into the f1_2 map and pops the g1_2,
     * then END_OBJECT finds one frame left and stops with that frame as the result.
     */
    @SuppressWarnings("unchecked")
    public final void readJsonValue(io.sentry.i1_2 loader) {
        boolean shouldNest = false;

        switch (loader.r0()) {
            case BEGIN_OBJECT: {
                loader.h();
                io.sentry.f1_2 objectEntry = new io.sentry.f1_2();
                ((ArrayList) payload).add(objectEntry);
                readJsonValue(loader);
                return;
            }

            case END_OBJECT:
                loader.p();
                shouldNest = collapseTop();
                break;

            case BEGIN_ARRAY: {
                loader.g();
                io.sentry.e1_2 arrayEntry = new io.sentry.e1_2();
                ((ArrayList) payload).add(arrayEntry);
                readJsonValue(loader);
                return;
            }

            case END_ARRAY: {
                // END_ARRAY is consumed by hand according to the loader's a field: 0 calls I() on
                // the reader held in b, any other value treats b as a Deque and removes its last
                // element unless only one is left.
                int readerMode = loader.a;
                Object reader = loader.b;
                switch (readerMode) {
                    case 0:
                        ((io.sentry.vendor.gson.stream.a_2) reader).I();
                        break;
                    default: {
                        Deque deque = (Deque) reader;
                        if (deque.size() > 1) {
                            deque.removeLast();
                        }
                        break;
                    }
                }
                shouldNest = collapseTop();
                break;
            }

            case NAME: {
                io.sentry.g1_2 nameEntry = new io.sentry.g1_2(loader.i0());
                ((ArrayList) payload).add(nameEntry);
                readJsonValue(loader);
                return;
            }

            case STRING:
                shouldNest = pushValue(new io.sentry.a1(loader, 0));
                break;

            case NUMBER:
                shouldNest = pushValue(new TokenReader(12, this, loader));
                break;

            case BOOLEAN:
                shouldNest = pushValue(new io.sentry.a1(loader, 1));
                break;

            case NULL:
                loader.j0();
                // The NULL token is consumed by j0() before FixedValue(25) supplies the value to
                // store.
                shouldNest = pushValue(new FixedValue(25));
                break;

            // Stops without touching the stack, so any frames still open stay in payload.
            case END_DOCUMENT:
                return;

            default:
                readJsonValue(loader);
                return;
        }

        // True means the outermost value is complete, so reading ends instead of recursing for the
        // next token.
        if (shouldNest) {
            return;
        }

        readJsonValue(loader);
    }

    /**
     * Popping an empty stack does nothing instead of throwing.
     */
    public final void popStack() {
        if (((ArrayList) payload).isEmpty()) {
            return;
        }

        int size = ((ArrayList) payload).size();

        ((ArrayList) payload).remove(size - 1);
    }

    /**
     * Returns the first clip item as text, either its plain text or, failing that, the text of a
     * content URI via coerceToText; the payload plugin's a field supplies the Activity and
     * clipboard service. Every other outcome ends in null.
     */
    public final CharSequence getClipboardText(ClipboardFormat format) {
        io.flutter.plugin.platform.f_2 platformPlugin = (io.flutter.plugin.platform.f_2) payload;

        Activity activity = platformPlugin.a;

        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        if (!clipboard.hasPrimaryClip()) {
            return null;
        }
        try {
            ClipData clip = clipboard.getPrimaryClip();
            // A null format counts as plain text; any other format skips straight to the final
            // null.
            if (clip != null && (format == null || format == ClipboardFormat.PLAIN_TEXT)) {
                ClipData.Item clipItem = clip.getItemAt(0);
                CharSequence text = clipItem.getText();

                if (text != null) {
                    return text;
                }

                Uri uri = clipItem.getUri();
                if (uri == null) {

                    Log.w(
                            "PlatformPlugin",
                            "Clipboard item contained no textual content nor "
                                    + "a URI to retrieve it from.");

                    return null;
                }

                String uriScheme = uri.getScheme();

                // Only content URIs are read; e.g. a file-scheme URI logs a warning and returns
                // null.
                if (!uriScheme.equals("content")) {

                    Log.w(
                            "PlatformPlugin",
                            "Clipboard item contains a Uri with scheme '"
                                    + uriScheme
                                    + "'that is "
                                    + "unhandled.");

                    return null;
                }
                AssetFileDescriptor assetFileDescriptor = null;
                try {
                    assetFileDescriptor =
                            activity
                                    .getContentResolver()
                                    .openTypedAssetFileDescriptor(uri, "text/*", null);

                    return clipItem.coerceToText(activity);

                } catch (SecurityException e) {

                    // This inner catch does not return, so execution falls out of both try blocks
                    // to the final null.
                    Log.w(
                            "PlatformPlugin",
                            "Attempted to get clipboard data that requires additional "
                                    + "permission(s).\n"
                                    + "See the exception details for which permission(s) are required, "
                                    + "and "
                                    + "consider adding them to your Android Manifest as described in:\n"
                                    + "https://developer.android.com/guide/topics/permissions"
                                    + "/overview",
                            e);
                } catch (FileNotFoundException e) {

                    Log.w(
                            "PlatformPlugin",
                            "Clipboard text was unable to be received from content URI.");

                    return null;
                } finally {
                    if (assetFileDescriptor != null) {
                        try {
                            assetFileDescriptor.close();
                        } catch (IOException e) {
                            Log.w(
                                    "PlatformPlugin",
                                    "Failed to close AssetFileDescriptor while trying to read "
                                            + "text from URI.",
                                    e);
                        }
                    }
                }
            }

        } catch (SecurityException e) {
            // Covers a SecurityException thrown while reading the primary clip itself, outside the
            // URI handling.
            Log.w(
                    "PlatformPlugin",
                    "Attempted to get clipboard data that requires additional permission(s).\n"
                            + "See the exception details for which permission(s) are required, and "
                            + "consider adding them to your Android Manifest as described in:\n"
                            + "https://developer.android.com/guide/topics/permissions"
                            + "/overview",
                    e);
        }

        return null;
    }

    /**
     * Starts from 1798 and clears bits for each requested overlay: ordinal 0 clears the fullscreen
     * flag, ordinal 1 clears both navigation flags, and other ordinals change nothing; an empty
     * list uses 5894 instead. The result goes into the plugin's e field before b() is called.
     */
    public final void applySystemUiFlags(ArrayList modesQueue) {

        io.flutter.plugin.platform.f_2 platformPlugin = (io.flutter.plugin.platform.f_2) payload;

        int finalFlags = 1798;

        if (modesQueue.size() == 0) {

            finalFlags = 5894;

        } else {

            // Repeated overlays have no extra effect, since clearing the same bits twice changes
            // nothing.
            for (int i = 0; i < modesQueue.size(); i++) {
                UiOverlay overlay = (UiOverlay) modesQueue.get(i);

                switch (overlay.ordinal()) {
                    case 0:
                        finalFlags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
                        break;
                    case 1:
                        finalFlags &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                        finalFlags &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                        break;
                }
            }
        }

        platformPlugin.e = finalFlags;
        platformPlugin.b();
    }

    public final void playFeedbackSound(int event) {
        // Only event 1 plays the click sound on the activity's decor view; every other value does
        // nothing.
        if (event == 1) {
            View decorView = ((io.flutter.plugin.platform.f_2) payload).a.getWindow().getDecorView();
            decorView.playSoundEffect(SoundEffectConstants.CLICK);
            return;
        }
    }

    /**
     * Maps modes 1, 2 and 3 to 1798, 3846 and 5894, and mode 4 to 1792 only on Android Q or later;
     * any other value, including 4 below Q, returns before b() and leaves e unchanged. The
     * parameter hides the mode field, so the adapter's own tag plays no part.
     */
    public final void applyUiMode(int mode) {
        io.flutter.plugin.platform.f_2 platformPlugin = (io.flutter.plugin.platform.f_2) payload;

        if (mode == 1) {

            platformPlugin.e = 1798;

        } else if (mode == 2) {

            platformPlugin.e = 3846;

        } else if (mode == 3) {

            platformPlugin.e = 5894;

        } else if (mode == 4 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            platformPlugin.e = 1792;
        } else {
            return;
        }

        platformPlugin.b();
    }

    /**
     * When the delegate fragment's should_automatically_handle_on_back_pressed argument is true
     * and it has a host activity, the back press is dispatched there; otherwise the plugin's
     * activity dispatches it if it is an f0_2 or else finishes.
     */
    public final void handleBackPress() {

        io.flutter.plugin.platform.f_2 platformPlugin = (io.flutter.plugin.platform.f_2) payload;

        PlatformDelegate delegate = platformPlugin.c;

        if (delegate != null) {
            // The delegate is cast to HostFragment, so a different PlatformDelegate throws
            // ClassCastException.
            HostFragment fragment = (HostFragment) delegate;
            if (fragment.arguments.getBoolean("should_automatically_handle_on_back_pressed", false)) {
                androidx.activity.p_2 hostActivity = fragment.hostActivity();

                if (hostActivity != null) {
                    // Disable the own callback so the dispatcher reaches the next handler
                    androidx.activity.u_2 callback = fragment.backCallback;
                    // The callback is re-enabled only if it was enabled before, so one that
                    // started disabled stays disabled.
                    boolean wasEnabled = callback.a;
                    if (wasEnabled) {
                        callback.b(false);
                    }

                    hostActivity.getOnBackPressedDispatcher().b();
                    if (wasEnabled) {
                        callback.b(true);
                    }

                    return;
                }
            }
        }

        // Also reached when the fragment opts in but has no host activity.
        Activity activity = platformPlugin.a;
        if (activity instanceof androidx.activity.f0_2) {
            ((androidx.activity.f0_2) activity).getOnBackPressedDispatcher().b();
        } else {
            activity.finish();
        }
    }

    /**
     * Uses the same decor view as playFeedbackSound; a feedbackType above 5 matches no case and
     * gives no feedback.
     */
    public final void performHaptic(int feedbackType) {
        View decorView = ((io.flutter.plugin.platform.f_2) payload).a.getWindow().getDecorView();
        // feedbackType is 1-based; each value maps to a HapticFeedbackConstants id
        switch (feedbackType) {
            case 0:
                throw null;
            case 1:
                decorView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                break;
            case 2:
                decorView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;
            case 3:
                decorView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                break;
            case 4:
                decorView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
                break;
            case 5:
                decorView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                break;
        }
    }
}
