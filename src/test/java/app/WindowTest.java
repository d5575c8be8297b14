/*
 * Builds a fresh Activity per test and drives the adapters against its window, decor view,
 * clipboard and back dispatcher, reading the outcome back from the view or from Robolectric
 * shadows. The callback proxy logs each Window.Callback method name into calls and answers boolean
 * methods with the answer field, so menu tests steer results by flipping answer and then check the
 * callback order. TextProvider supplies file content for the clipboard test and echoes query input
 * for other tests.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.view.*;

import androidx.activity.*;
import androidx.appcompat.widget.*;
import app.adapter.*;
import app.bridge.PlatformAdapter;
import channels.*;
import embedding.HostFragment;
import io.flutter.plugin.platform.f_2;
import menu.MenuModel;
import relay.MenuClickRelay;
import widgets.*;

import java.io.*;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * The Flutter platform calls and the menu and toolbar callbacks, over real windows.
 */
@RunWith(RobolectricTestRunner.class)
public class WindowTest {
    // Serves "from provider" as a text file, and answers a query with its selection and first argument.
    public static class TextProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return "text/plain"; }
        /**
         * A new temporary file is written on every call and opened read-only; checked exceptions
         * are rethrown unchecked because this override declares none.
         */
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                File file = File.createTempFile("clip", ".txt");
                try (FileWriter out = new FileWriter(file)) { out.write("from provider"); }
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) { throw new RuntimeException(e); }
        }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(p);
            // p must name at least two columns and a hold at least one element, otherwise building
            // the row fails.
            cursor.addRow(new Object[]{s, a[0]});
            return cursor;
        }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    Activity activity = Robolectric.setupActivity(Activity.class);
    PlatformAdapter adapter = new PlatformAdapter(new f_2(activity, null), 0);
    View decor = activity.getWindow().getDecorView();

    String clip(ClipData data) {
        ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(data);
        // String.valueOf turns a null result into the string null, which lets one helper report
        // both text and no text.
        return String.valueOf(adapter.getClipboardText(ClipboardFormat.PLAIN_TEXT));
    }

    @Test
    public void readsClipboardText() {
        assertNull(adapter.getClipboardText(ClipboardFormat.PLAIN_TEXT));
        assertEquals("hello", clip(ClipData.newPlainText("l", "hello")));
        // A raw http URI yields no text, while a content URI below is read through the provider's
        // openFile.
        assertEquals("null", clip(ClipData.newRawUri("l", Uri.parse("http://example.com/a"))));
        Robolectric.setupContentProvider(TextProvider.class, "clip.test");
        assertEquals("from provider", clip(ClipData.newRawUri("l", Uri.parse("content://clip.test/1"))));
    }

    @Test
    public void systemUiFlagsReachDecorView() {
        adapter.applySystemUiFlags(new ArrayList());
        assertEquals(5894, decor.getSystemUiVisibility());
        adapter.applySystemUiFlags(new ArrayList(List.of(UiOverlay.TOP_OVERLAYS)));
        // Each call replaces the decor view's flags rather than adding to them, since the
        // bottom-only value does not keep the bit cleared by the top-only call.
        assertEquals(1798 & ~0x4, decor.getSystemUiVisibility());
        adapter.applySystemUiFlags(new ArrayList(List.of(UiOverlay.BOTTOM_OVERLAYS)));
        assertEquals(1798 & ~0x202, decor.getSystemUiVisibility());
        int[] expected = {1798, 3846, 5894, 1792, 1792};
        for (int mode = 1; mode <= 5; mode++) {
            adapter.applyUiMode(mode);
            // Modes 1 to 5 each set the value at the same position in expected.
            assertEquals(expected[mode - 1], decor.getSystemUiVisibility());
        }
    }

    @Test
    public void feedbackReachesDecorView() {
        adapter.playFeedbackSound(1);
        int[] constants = {0, 1, 3, 6, 4};
        for (int type = 1; type <= 5; type++) {
            adapter.performHaptic(type);
            // The shadow keeps the last haptic constant, so each type's constant is read right
            // after its own call.
            assertEquals(constants[type - 1], shadowOf(decor).lastHapticFeedbackPerformed());
        }
        assertThrows(NullPointerException.class, () -> adapter.performHaptic(0));
    }

    /**
     * Counts each call to c in presses; the true passed to the u_2 constructor is the only setup.
     */
    static class Counter extends u_2 {
        int presses;
        Counter() { super(true); }
        public void c() { presses++; }
    }

    @Test
    public void backPressGoesPastOptedInFragment() {
        p_2 host = Robolectric.setupActivity(p_2.class);
        Counter next = new Counter();
        Counter own = new Counter();
        host.getOnBackPressedDispatcher().a(next);
        Bundle args = new Bundle();
        args.putBoolean("should_automatically_handle_on_back_pressed", true);
        HostFragment fragment = new HostFragment(args, own);
        fragment.attach(host);
        new PlatformAdapter(new f_2(host, fragment), 0).handleBackPress();
        // With the opt-in argument, the press bypasses the fragment's own callback: next counts
        // one press, own none, and own.a ends true.
        assertEquals(List.of(1, 0, true), List.of(next.presses, own.presses, own.a));
        // Without opting in, the host's dispatcher reaches the fragment's own callback.
        new PlatformAdapter(new f_2(host, new HostFragment(new Bundle(), own)), 0).handleBackPress();
        assertEquals(1, own.presses);
        // A registered callback consumed the press, so the host is not finishing.
        assertFalse(host.isFinishing());
        adapter.handleBackPress();
        // The plain activity has no fragment and no registered callback, so the press finishes it.
        assertTrue(activity.isFinishing());
    }

    Context context = RuntimeEnvironment.getApplication();
    List<String> calls = new ArrayList<>();
    boolean answer;
    Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Window.Callback.class},
            (proxy, method, args) -> {
                calls.add(method.getName());
                // Boolean methods get answer; every other return type gets null.
                return method.getReturnType() == boolean.class ? answer : null;
            });

    @Test
    public void toolbarMenuCallbacks() {
        MenuModel menu = new MenuModel(context);
        MenuItem item = menu.add("x");
        ActionMenuView view = new ActionMenuView();
        PlatformAdapter adapter = new PlatformAdapter(view, 0);
        // Each step below adds one link from the menu view toward the window callback; the click
        // counts as handled only where a link consumes it, the toolbar's U when consuming or the
        // window callback when answer is true.
        assertFalse(adapter.onMenuItemClicked(menu, item));
        Toolbar toolbar = new Toolbar();
        view.O = new TargetHolder(toolbar);
        assertFalse(adapter.onMenuItemClicked(menu, item));
        toolbar.U.consuming = true;
        assertTrue(adapter.onMenuItemClicked(menu, item));
        toolbar.U.consuming = false;
        ToolbarController controller = new ToolbarController(callback, toolbar);
        toolbar.W = new MenuClickRelay(controller);
        assertFalse(adapter.onMenuItemClicked(menu, item));
        answer = true;
        assertTrue(adapter.onMenuItemClicked(menu, item));
        // The same controller built with 2 instead of 0 does not handle the click.
        assertFalse(new PlatformAdapter(controller, 2).onMenuItemClicked(menu, item));

        view.J = new PlatformAdapter(controller, 2);
        calls.clear();
        adapter.onMenuOpenedChange(menu);
        answer = false;
        adapter.onMenuOpenedChange(menu);
        toolbar.overflowShowing = true;
        adapter.onMenuOpenedChange(menu);
        // With the overflow hidden, the panel is prepared and opened only while onPreparePanel
        // returns true; once the overflow shows, the change closes the panel instead.
        assertEquals(List.of("onPreparePanel", "onMenuOpened", "onPreparePanel", "onPanelClosed"), calls);
    }

    @Test
    public void hoverPostsSubmenuOpen() {
        k.o_2 first = new k.o_2(context, null);
        k.o_2 sub = new k.o_2(context, first);
        k.h_2 shown = new k.h_2(new k.o_2(context, null));
        k.i_2 popup = new k.i_2();
        popup.w.addAll(List.of(new k.h_2(first), shown));
        DelegatingAdapter hover = new DelegatingAdapter(popup);
        k.q_2 item = new k.q_2(sub);
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        hover.e(first, item);
        hover.f(first, null);
        // f with the same menu and a null item removes the pending message tagged with that menu.
        assertFalse(popup.u.hasMessages(0, first));
        hover.e(new k.o_2(context, null), item);
        looper.idleFor(Duration.ofSeconds(1));
        // A menu missing from popup.w posts nothing, so after a full second the list still has
        // both entries.
        assertEquals(2, popup.w.size());

        hover.e(first, item);
        looper.idleFor(Duration.ofMillis(199));
        assertTrue(popup.w.contains(shown));
        looper.idleFor(Duration.ofMillis(1));
        // The posted open fires at 200 ms: at 199 the later entry is still present, and one more
        // millisecond removes it and puts the submenu entry in its place.
        assertFalse(popup.w.contains(shown));
        assertSame(sub, ((k.h_2) popup.w.get(1)).b);
    }

    @Test
    public void closesPanelOwningMenu() {
        Window window = activity.getWindow();
        window.setCallback(callback);
        k.o_2 root = new k.o_2(context, null);
        Panel panel = new Panel(0, root);
        Panel other = new Panel(0, new k.o_2(context, null));
        WindowPanels panels = new WindowPanels(window, panel, other);
        DelegatingAdapter adapter = new DelegatingAdapter(panels);
        panel.open = other.open = true;
        adapter.b(new k.o_2(context, null), true);
        adapter.b(root, false);
        // An unrelated menu closes nothing, while the root menu closes its own panel only, and
        // without any window callback.
        assertEquals(List.of(false, true, List.of()), List.of(panel.open, other.open, calls));
        panel.open = true;
        adapter.b(new k.o_2(context, root), false);
        // Closing through a submenu whose parent is root also closes root's panel, and this time
        // onPanelClosed is called.
        assertEquals(List.of(false, "onPanelClosed"), List.of(panel.open, calls.get(0)));

        calls.clear();
        assertTrue(adapter.c(root));
        panels.hasActionBar = true;
        assertTrue(adapter.c(new k.o_2(context, root)));
        assertTrue(adapter.c(root));
        panels.destroyed = true;
        assertTrue(adapter.c(root));
        // All four calls return true, yet the window callback sees onMenuOpened only once, so
        // three of the four combinations skip it.
        assertEquals(List.of("onMenuOpened"), calls);
    }
}
