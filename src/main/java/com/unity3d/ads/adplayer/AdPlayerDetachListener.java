/*
 * One-shot listener that waits for the watched view to leave its window. It then launches a job
 * built from the host in the scope of the host's bridge holder; attaching does nothing.
 */
package com.unity3d.ads.adplayer;

import android.view.View;

import coroutines.BlockingRunner;

public final class AdPlayerDetachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final AdPlayerHost adPlayer;

    public AdPlayerDetachListener(View view, AdPlayerHost adPlayer) {
        this.view = view;
        this.adPlayer = adPlayer;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.getClass();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
        // Unregisters itself first, so a later detach of the same view cannot launch the job a
        // second time.
        this.view.removeOnAttachStateChangeListener(this);
        AdPlayerHost host = this.adPlayer;
        BlockingRunner.launch(
                host.bridgeHolder.scope,
                null,
                null,
                new androidx.work.e_2(host, null, 2),
                3);
    }
}
