/*
 * Tests sign-in glue: building a provider request, sending a sign-in link after an action-code
 * lookup, reading the current user after setting a tenant, adding an app check token to a URL
 * fragment, and continuing second-factor and TOTP enrollment from task results. Every then call
 * receives an already completed Task, so the continuation runs at once and its result or failure
 * can be read directly. The app and FirebaseAuth fields are built per test, and several tests
 * replace auth's fields e and f directly to capture or supply values.
 */
package app;

import static org.junit.Assert.*;

import android.net.Uri;

import app.adapter.*;
import app.bridge.PlatformAdapter;
import auth.*;
import com.google.android.gms.internal.firebase_auth_api.zzahh;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.tasks.*;
import com.google.firebase.auth.*;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzao;
import tokens.TokenResult;
import widgets.ProviderRequest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    t6.i_2 app = new t6.i_2("sign-in");
    FirebaseAuth auth = FirebaseAuth.getInstance(app);

    @Test
    public void createsProviderRequest() {
        ProviderRequest request = PlatformAdapter.createCredentialProvider("google.com", auth);
        assertEquals(List.of("google.com", auth), List.of(request.providerId, request.auth));
        // An empty provider id is rejected with IllegalArgumentException and a null auth with
        // NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> PlatformAdapter.createCredentialProvider("", auth));
        assertThrows(NullPointerException.class, () -> PlatformAdapter.createCredentialProvider("x", null));
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> PlatformAdapter.createCredentialProvider("facebook.com", auth));
        assertTrue(refused.getMessage().startsWith("Sign in with Facebook is not supported"));
        // The second provider id is refused with a message until this app flag is turned on.
        app.facebookProviderRoute = true;
        assertEquals("facebook.com", PlatformAdapter.createCredentialProvider("facebook.com", auth).providerId);
    }

    @Test
    public void sendsSignInLink() {
        PlatformAdapter adapter = new PlatformAdapter(new zzad("sign-in"), 0);
        Task sent = Tasks.forResult(null);
        auth.e = new FirebaseAuth.Api() {
            public Object zza(t6.i_2 app, ActionCodeSettings settings, String email) {
                // super records the request, and returning the prepared task lets the test check
                // that then hands the API's task back unchanged.
                super.zza(app, settings, email);
                return sent;
            }
        };
        assertSame(sent, adapter.then(Tasks.forResult(new ActionCodeResult("a@b.c"))));
        // Once auth.i is set, the request carries action-code settings whose v holds that value;
        // before that the settings are null.
        auth.i = "fr";
        adapter.then(Tasks.forResult(new ActionCodeResult("d@e.f")));
        assertArrayEquals(new Object[]{app, null, "a@b.c"}, auth.e.requests.get(0));
        assertEquals("fr", ((ActionCodeSettings) auth.e.requests.get(1)[1]).v);
        assertThrows(NullPointerException.class, () -> adapter.then(Tasks.forResult(new ActionCodeResult(null))));
        assertThrows(IllegalArgumentException.class, () -> adapter.then(Tasks.forResult(new ActionCodeResult(""))));
        // The null and empty emails never reach the API, so only the two valid requests were
        // recorded.
        assertEquals(2, auth.e.requests.size());
    }

    @Test
    public void getsCurrentUserAfterSettingTenant() {
        auth.f = new zzad("sign-in");
        assertSame(auth.f, DelegatingAdapter.getCurrentUser(new t9.k_2("sign-in", null)));
        // A null tenant leaves auth's tenant unset, while a non-null one is stored on auth before
        // the user is read.
        assertNull(auth.tenantId);
        DelegatingAdapter.getCurrentUser(new t9.k_2("sign-in", "tenant-1"));
        assertEquals("tenant-1", auth.tenantId);
    }

    @Test
    public void putsAppCheckTokenInFragment() {
        DelegatingAdapter adapter = new DelegatingAdapter((Object) Uri.parse("https://x.test/p?q=1#old"));
        Uri tokened = (Uri) adapter.then(Tasks.forResult(new w6.b_2("tok", null)));
        // The token replaces any existing fragment as fac followed by the token.
        assertEquals("fac=tok", tokened.getFragment());
        // A token result carrying an error still has its token value used.
        assertEquals("fac=ph", ((Uri) adapter.then(Tasks.forResult(new w6.b_2("ph", new t6.k_2("no token"))))).getFragment());
        // A failed task leaves the URI untouched, fragment included.
        assertEquals("https://x.test/p?q=1#old", adapter.then(Tasks.forException(new Exception("down"))).toString());
    }

    @Test
    public void continuesSecondFactor() {
        zzad user = new zzad("sign-in");
        MultiAdapter session = new MultiAdapter(new MultiFactorHelper(user), 15);
        zzao made = (zzao) ((Task) session.then(Tasks.forResult(new TokenResult("t1")))).getResult();
        // The token and the helper's user end up in the created object.
        assertEquals(List.of("t1", user), List.of(made.a, made.e));
        Exception failure = new Exception("f");
        // A failed task is passed on as a failed task with the same exception.
        assertSame(failure, ((Task) session.then(Tasks.forException(failure))).getException());
        // An empty token throws directly instead of producing a failed task.
        assertThrows(IllegalArgumentException.class, () -> session.then(Tasks.forResult(new TokenResult(""))));

        MultiAdapter totp = new MultiAdapter(auth, 0);
        TotpEnrollmentSecret secret = (TotpEnrollmentSecret) ((Task) totp.then(Tasks.forResult(new zzahn("key", "SHA1", 6, 30, 99L, "info")))).getResult();
        // Every value of the TOTP response is copied into the secret, along with the auth
        // instance.
        assertEquals(List.of("key", "SHA1", 6, 30, 99L, "info", auth), List.of(secret.sharedSecretKey, secret.hashingAlgorithm,
                secret.codeLength, secret.codeIntervalSeconds, secret.enrollmentCompletionDeadline, secret.sessionInfo, secret.auth));
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class, () -> totp.then(Tasks.forResult(new zzahh())));
        // A response of the wrong type throws, and the message names the actual class.
        assertTrue(wrong.getMessage().endsWith("but was " + zzahh.class.getName() + "."));
        assertSame(failure, ((Task) totp.then(Tasks.forException(failure))).getException());
    }
}
