// Stand-in for the WebView support library's boundary interface (not served here): the WebView
// provider's side of a message port.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
