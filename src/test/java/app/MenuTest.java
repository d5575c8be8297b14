package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import app.adapter.DelegatingAdapter;
import app.adapter.n0_2;
import app.adapter.p0_2;
import app.bridge.PlatformAdapter;
import menu.MenuModel;
import relay.MenuClickRelay;
import widgets.TargetHolder;
import widgets.ToolbarController;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    Context context = RuntimeEnvironment.getApplication();
    List<String> calls = new ArrayList<>();
    boolean answer;
    Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Window.Callback.class},
            (proxy, method, args) -> {
                calls.add(method.getName());
                return method.getReturnType() == boolean.class ? answer : null;
            });

    @Test
    public void toolbarMenuCallbacks() {
        MenuModel menu = new MenuModel(context);
        MenuItem item = menu.add("x");
        ActionMenuView view = new ActionMenuView();
        PlatformAdapter adapter = new PlatformAdapter(view, 0);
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
        assertFalse(new PlatformAdapter(controller, 2).onMenuItemClicked(menu, item));

        view.J = new PlatformAdapter(controller, 2);
        calls.clear();
        adapter.onMenuOpenedChange(menu);
        answer = false;
        adapter.onMenuOpenedChange(menu);
        toolbar.overflowShowing = true;
        adapter.onMenuOpenedChange(menu);
        assertEquals(Arrays.asList("onPreparePanel", "onMenuOpened", "onPreparePanel", "onPanelClosed"), calls);
    }

    @Test
    public void hoverPostsSubmenuOpen() {
        k.o_2 first = new k.o_2(context, null);
        k.o_2 sub = new k.o_2(context, first);
        k.h_2 shown = new k.h_2(new k.o_2(context, null));
        k.i_2 popup = new k.i_2();
        popup.w.addAll(Arrays.asList(new k.h_2(first), shown));
        DelegatingAdapter hover = new DelegatingAdapter(popup);
        k.q_2 item = new k.q_2(sub);

        hover.e(first, item);
        hover.f(first, null);
        hover.e(new k.o_2(context, null), item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, popup.w.size());

        hover.e(first, item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertTrue(popup.w.contains(shown));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(popup.w.contains(shown));
        assertSame(sub, ((k.h_2) popup.w.get(1)).b);
    }

    @Test
    public void closesPanelOwningMenu() {
        Window window = Robolectric.setupActivity(Activity.class).getWindow();
        window.setCallback(callback);
        k.o_2 root = new k.o_2(context, null);
        n0_2 panel = new n0_2(0, root);
        n0_2 other = new n0_2(0, new k.o_2(context, null));
        p0_2 panels = new p0_2(window, panel, other);
        DelegatingAdapter adapter = new DelegatingAdapter(panels);
        panel.open = other.open = true;
        adapter.b(new k.o_2(context, null), true);
        adapter.b(root, false);
        assertEquals(Arrays.asList(false, true, Collections.emptyList()), Arrays.asList(panel.open, other.open, calls));
        panel.open = true;
        adapter.b(new k.o_2(context, root), false);
        assertFalse(panel.open);
        assertEquals("onPanelClosed", calls.get(0));

        calls.clear();
        assertTrue(adapter.c(root));
        panels.T = true;
        assertTrue(adapter.c(new k.o_2(context, root)));
        assertTrue(adapter.c(root));
        panels.e0_3 = true;
        assertTrue(adapter.c(root));
        assertEquals(Arrays.asList("onMenuOpened"), calls);
    }
}
