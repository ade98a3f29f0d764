package app.ads;

import android.os.Handler;

public final class AdapterRunnable extends BaseTask {
    public final AdapterHolder adapterHolder;

    public AdapterRunnable(AdapterHolder subscriptionData) {
        adapterHolder = subscriptionData;
    }

    // Installs the callback only once and posts the follow-up task on the holder's handler.
    @Override
    public final void run() {
        if (adapterHolder.callback == null) {
            adapterHolder.callback = new LifecycleCallbackAdapter(this, 1);
            ((Handler) adapterHolder.handler).post(new PostedTask(this));
        }
    }
}
