/*
 * Forwards the single zzdc call zze to a remote binder as transaction code 1, writing no arguments
 * beyond what obtainData supplies and reading no reply.
 */
package ads.proxy;

import android.os.IBinder;

import com.google.android.gms.ads.internal.client.zzdc;

import binder.BaseProxy;

public final class AdFlagProxy extends BaseProxy implements zzdc {
    public AdFlagProxy(IBinder binder, String descriptor, int variant) {
        super(binder, descriptor, variant);
    }
    @Override // com.google.android.gms.ads.internal.client.zzdc
    public final void zze() {
        transact(1, obtainData());
    }
}
