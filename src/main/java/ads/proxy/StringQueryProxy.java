/*
 * Reads two strings from a remote binder: zze and zzf each send an argument-free request, under
 * codes 1 and 2 respectively, and return the string read from the reply parcel.
 */
package ads.proxy;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzdg;

import binder.BaseProxy;

public final class StringQueryProxy extends BaseProxy implements zzdg {
    public StringQueryProxy(IBinder binder, String action, int message) {
        super(binder, action, message);
    }
    @Override // com.google.android.gms.ads.internal.client.zzdg
    public final String zze() {
        Parcel reply = transactForReply(1, obtainData());
        String readString = reply.readString();
        // The string is read before the reply is recycled, since a Parcel must not be used after
        // recycle.
        reply.recycle();
        return readString;
    }

    @Override // com.google.android.gms.ads.internal.client.zzdg
    public final String zzf() {
        Parcel reply = transactForReply(2, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
