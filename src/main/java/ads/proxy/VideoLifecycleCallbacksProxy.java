package ads.proxy;

import android.os.IBinder;

import com.google.android.gms.ads.internal.client.zzed;

import binder.BaseProxy;

/**
 * Client proxy for remote IVideoLifecycleCallbacks.
 */
public final class VideoLifecycleCallbacksProxy extends BaseProxy implements zzed {
    /**
     * BalanceItemMapper.zzo builds this when the returned binder has no local callbacks in this
     * process.
     */
    public VideoLifecycleCallbacksProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }
}
