// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): the client that binds the ads service of Google Play services, whose interface is dq0.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class aq0 extends BaseGmsClient<dq0> {
    public final int minApkVersion;

    public aq0(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
               BaseGmsClient.BaseOnConnectionFailedListener failedListener, int minApkVersion) {
        super(context, looper, 0, callbacks, failedListener, null);
        this.minApkVersion = minApkVersion;
    }

    @Override
    public int getMinApkVersion() {
        return minApkVersion;
    }

    @Override
    protected dq0 createServiceInterface(IBinder binder) {
        return binder == null ? null : new dq0(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return dq0.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return dq0.DESCRIPTOR;
    }
}
