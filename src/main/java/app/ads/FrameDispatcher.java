package app.ads;

import android.os.Handler;
import android.view.Choreographer;

import com.ironsource.adqualitysdk.sdk.listeners.u43e;

import java.util.HashMap;
import java.util.Iterator;

public final class FrameDispatcher extends SdkTask {
    public final AdapterHolder controller;

    public FrameDispatcher(AdapterHolder controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        AdapterHolder adapterHolder = this.controller;
        if (adapterHolder.active) {
            // Post every registered task from a snapshot, then schedule the next frame.
            HashMap tasks = new HashMap(adapterHolder.tasks);
            Iterator it = tasks.keySet().iterator();
            while (it.hasNext()) {
                ((Handler) adapterHolder.handler).post((Runnable) tasks.get((u43e) it.next()));
            }
            if (((FrameCallbackTask) adapterHolder.frameCallback) == null) {
                adapterHolder.frameCallback = new FrameCallbackTask(this);
            }
            Choreographer.getInstance().postFrameCallback((FrameCallbackTask) adapterHolder.frameCallback);
            return;
        }
        adapterHolder.frameCallback = null;
    }
}
