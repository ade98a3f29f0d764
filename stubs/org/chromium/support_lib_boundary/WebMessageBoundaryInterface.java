// Stand-in for the WebView support library's boundary interface (not served here): a message that a
// page posted, as the WebView provider hands it over.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
