// Stand-in for the Facebook SDK's deferred app link data (outside code): the callback type only.
package com.facebook.applinks;

public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
