package ads.proxy;

import android.os.IBinder;

import com.google.android.gms.ads.internal.client.zzdx;

import binder.BaseProxy;

/**
 * Client proxy for a remote IResponseInfo.
 */
public final class ResponseInfoProxy extends BaseProxy implements zzdx {
    public ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo", 0);
    }
}
