package app.bridge;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.activity.p_2;
import androidx.activity.u_2;
import channels.ClipboardFormat;
import channels.UiOverlay;
import embedding.HostFragment;
import io.flutter.plugin.platform.f_2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformPluginTest {
    public static class TextProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return "text/plain"; }
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                File file = File.createTempFile("clip", ".txt");
                try (FileWriter out = new FileWriter(file)) { out.write("from provider"); }
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) { throw new RuntimeException(e); }
        }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    Activity activity = Robolectric.setupActivity(Activity.class);
    PlatformAdapter adapter = new PlatformAdapter(new f_2(activity, null), 0);

    CharSequence clip(ClipData data) {
        ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(data);
        return adapter.getClipboardText(ClipboardFormat.PLAIN_TEXT);
    }

    @Test
    public void readsClipboardText() {
        assertNull(adapter.getClipboardText(ClipboardFormat.PLAIN_TEXT));
        assertEquals("hello", clip(ClipData.newPlainText("l", "hello")).toString());
        assertNull(clip(ClipData.newRawUri("l", Uri.parse("http://example.com/a"))));
        Robolectric.setupContentProvider(TextProvider.class, "clip.test");
        assertEquals("from provider", clip(ClipData.newRawUri("l", Uri.parse("content://clip.test/1"))).toString());
    }

    @Test
    public void systemUiFlagsReachDecorView() {
        View decor = activity.getWindow().getDecorView();
        adapter.applySystemUiFlags(new ArrayList());
        assertEquals(5894, decor.getSystemUiVisibility());
        adapter.applySystemUiFlags(new ArrayList(Arrays.asList(UiOverlay.TOP_OVERLAYS)));
        assertEquals(1798 & ~0x4, decor.getSystemUiVisibility());
        adapter.applySystemUiFlags(new ArrayList(Arrays.asList(UiOverlay.BOTTOM_OVERLAYS)));
        assertEquals(1798 & ~0x202, decor.getSystemUiVisibility());
        int[] expected = {1798, 3846, 5894, 1792};
        for (int mode = 1; mode <= 4; mode++) {
            adapter.applyUiMode(mode);
            assertEquals(expected[mode - 1], decor.getSystemUiVisibility());
        }
        adapter.applyUiMode(7);
        assertEquals(1792, decor.getSystemUiVisibility());
    }

    @Test
    public void feedbackReachesDecorView() {
        View decor = activity.getWindow().getDecorView();
        adapter.playFeedbackSound(1);
        int[] constants = {0, 1, 3, 6, 4};
        for (int type = 1; type <= 5; type++) {
            adapter.performHaptic(type);
            assertEquals(constants[type - 1], shadowOf(decor).lastHapticFeedbackPerformed());
        }
        assertThrows(NullPointerException.class, () -> adapter.performHaptic(0));
    }

    static org.robolectric.shadows.ShadowView shadowOf(View view) {
        return org.robolectric.Shadows.shadowOf(view);
    }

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
        assertEquals(1, next.presses);
        assertEquals(0, own.presses);
        assertTrue(own.a);

        // Without opting in, the host's dispatcher reaches the fragment's own callback.
        new PlatformAdapter(new f_2(host, new HostFragment(new Bundle(), own)), 0).handleBackPress();
        assertEquals(1, own.presses);
        assertFalse(host.isFinishing());

        adapter.handleBackPress();
        assertTrue(activity.isFinishing());
    }
}
