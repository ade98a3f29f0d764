// Stand-in for the WebView support library's boundary interface (not served here): the WebView
// provider's static calls.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
    boolean isMultiProcessEnabled();

    String getVariationsHeader();
}
