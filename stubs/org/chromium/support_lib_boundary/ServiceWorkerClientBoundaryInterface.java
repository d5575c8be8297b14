// Stand-in for Chromium's ServiceWorkerClientBoundaryInterface.
package org.chromium.support_lib_boundary;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public interface ServiceWorkerClientBoundaryInterface {
    String[] getSupportedFeatures();

    WebResourceResponse shouldInterceptRequest(WebResourceRequest request);
}
