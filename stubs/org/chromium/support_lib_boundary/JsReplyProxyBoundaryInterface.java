// Stand-in for the WebView support library's boundary interface (not served here): the WebView
// provider's side of a JavaScript reply proxy, which keeps the app's peer object made once by the factory.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerFactory);
}
