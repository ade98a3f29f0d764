/*
 * Forwards zzbk calls to a remote binder: each method obtains a data parcel from BaseProxy, writes
 * any argument into it, and calls transact with a fixed code, reading nothing back.
 */
package ads.proxy;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzbk;
import com.google.android.gms.internal.ads.bg;

import binder.BaseProxy;

public final class AdEventProxy extends BaseProxy implements zzbk {
    public AdEventProxy(IBinder binder, String docid, int id) {
        super(binder, docid, id);
    }
    @Override // com.google.android.gms.ads.internal.client.zzbk
    public final void h2(AdErrorInfoParcel errorInfoParcel) {
        Parcel data = obtainData();
        bg.c(data, errorInfoParcel);
        // Code 2 carries the error info, while zza below uses code 1 with no arguments.
        transact(2, data);
    }
    @Override // com.google.android.gms.ads.internal.client.zzbk
    public final void zza() {
        transact(1, obtainData());
    }
}
