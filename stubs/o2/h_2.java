// Stand-in for AndroidX WebKit's ServiceWorkerClientCompat, which a caller subclasses.
package o2;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class h_2 {
    // By default the request is not intercepted.
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        return null;
    }
}
