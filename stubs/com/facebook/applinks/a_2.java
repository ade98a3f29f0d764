// Stand-in for an obfuscated Facebook SDK helper (outside code, renamed): fetches the deferred app link. No link is
// ever found here, so the handler hears null.
package com.facebook.applinks;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static void a(Context context, String applicationId, AppLinkData.CompletionHandler handler) {
        if (handler != null) {
            handler.onDeferredAppLinkDataFetched(null);
        }
    }
}
