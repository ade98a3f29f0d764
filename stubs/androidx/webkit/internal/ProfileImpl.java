// Stand-in for AndroidX WebKit's internal ProfileImpl (androidx.webkit is not served here): a WebView
// profile over the WebView provider's profile object; the project calls none of its members.
package androidx.webkit.internal;

import androidx.webkit.Profile;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

public class ProfileImpl implements Profile {
    public final ProfileBoundaryInterface boundary;

    public ProfileImpl(ProfileBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
