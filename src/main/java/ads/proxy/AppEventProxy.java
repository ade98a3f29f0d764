/*
 * Sends app-event calls over a binder as the zzce interface, writing the arguments in declared
 * order and passing a transaction code to P2. U4 sends a string and a zzdx as code 1, K a string
 * as code 2, and l1 a string and an error parcel as code 3.
 */
package ads.proxy;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.internal.ads.bg;

public final class AppEventProxy extends b5.a_2 implements zzce {
    public AppEventProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void K(String str) {
        Parcel parcel = B1();
        parcel.writeString(str);
        P2(2, parcel);
    }

    /**
     * The string is written before the zzdx, and the receiver must read them in that order.
     */
    @Override
    public final void U4(String str, zzdx zzdx) {
        Parcel parcel = B1();
        parcel.writeString(str);
        bg.e(parcel, zzdx);
        P2(1, parcel);
    }

    @Override
    public final void l1(String str, AdErrorInfoParcel adErrorInfoParcel) {
        Parcel parcel = B1();
        parcel.writeString(str);
        bg.c(parcel, adErrorInfoParcel);
        P2(3, parcel);
    }
}
