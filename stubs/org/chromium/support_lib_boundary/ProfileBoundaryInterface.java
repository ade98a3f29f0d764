// Stand-in for the WebView support library's boundary interface (not served here): the WebView
// provider's side of a profile.
package org.chromium.support_lib_boundary;

public interface ProfileBoundaryInterface {
}
