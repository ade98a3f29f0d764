/*
 * Waits for the web view's first attach to a window, then launches ad player work in the host's
 * bridge scope. It also arranges a follow-up job that runs once the view leaves its window.
 */
package com.unity3d.ads.adplayer;

import android.view.View;
import android.webkit.WebView;

import java.util.WeakHashMap;

import tasks.AdRequestFactory;
import coroutines.BlockingRunner;

public final class WebViewAttachListener implements View.OnAttachStateChangeListener {
    public final WebView webView;
    public final AdPlayerHost adPlayer;
    public final AdPlayerParams adPlayerEvents;

    public WebViewAttachListener(WebView webView, AdPlayerHost adPlayer, AdPlayerParams adPlayerEvents) {
        this.webView = webView;
        this.adPlayer = adPlayer;
        this.adPlayerEvents = adPlayerEvents;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.getClass();
        // Removed at once, so only the first attach runs this method.
        this.webView.removeOnAttachStateChangeListener(this);
        AdPlayerHost host = this.adPlayer;
        AdPlayerBridgeHolder holder = host.bridgeHolder;
        BlockingRunner.launch(
                holder.scope,
                null,
                null,
                new AdRequestFactory(host, this.adPlayerEvents, null, 10),
                3);
        WeakHashMap map = androidx.core.view.k0_2.a;
        // If the view is already detached again, the detach-time job is launched right away
        // instead of waiting for AdPlayerDetachListener. Either way it is launched once per
        // attach.
        if (!view.isAttachedToWindow()) {
            BlockingRunner.launch(
                    holder.scope,
                    null,
                    null,
                    new androidx.work.e_2(host, null, 2),
                    3);
            return;
        }
        // The detach listener launches the same job as the branch above when the view later leaves
        // its window.
        view.addOnAttachStateChangeListener(new AdPlayerDetachListener(view, host));
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
    }
}
