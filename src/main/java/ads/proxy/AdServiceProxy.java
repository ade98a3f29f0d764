/*
 * Sends an AdConfigParcel over a binder as the zzcb interface. H1 and r1 write the same argument
 * and differ only in the transaction code passed to P2 (1 and 2). These codes must match the
 * receiving side.
 */
package ads.proxy;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.internal.ads.bg;

public final class AdServiceProxy extends b5.a_2 implements zzcb {
    public AdServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void H1(AdConfigParcel adConfigParcel) {
        Parcel parcel = B1();
        bg.c(parcel, adConfigParcel);
        P2(1, parcel);
    }

    @Override
    public final void r1(AdConfigParcel adConfigParcel) {
        Parcel parcel = B1();
        bg.c(parcel, adConfigParcel);
        P2(2, parcel);
    }
}
