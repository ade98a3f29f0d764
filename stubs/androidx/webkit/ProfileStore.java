// Stand-in for AndroidX WebKit's ProfileStore (androidx.webkit is not served here): the named WebView
// profiles of the app.
package androidx.webkit;

import java.util.List;

public interface ProfileStore {
    Profile getOrCreateProfile(String name);

    Profile getProfile(String name);

    List getAllProfileNames();

    boolean deleteProfile(String name);
}
