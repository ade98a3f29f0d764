/*
 * Receives IAdListener calls on the binder side: d5 maps each incoming transaction code to the
 * matching zzbh callback, after unpacking any argument from the data parcel, and subclasses supply
 * the callbacks themselves.
 */
package ads.proxy;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.bg;

public abstract class AdListenerStub extends ag implements zzbh {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override // com.google.android.gms.internal.ads.ag
    public final boolean d5(int code, Parcel parcel, Parcel reply) {
        // An unknown code returns false and leaves reply untouched, which tells the caller the
        // code was not handled. Every handled code, including 3, which calls nothing, falls
        // through to write a no-exception header before returning true.
        switch (code) {
            case 1:
                zza();
                break;
            case 2:
                int readInt = parcel.readInt();
                bg.f(parcel);
                onAdEvent(readInt);
                break;
            case 3:
                break;
            case 4:
                zze();
                break;
            case 5:
                zzf();
                break;
            case 6:
                zzg();
                break;
            case 7:
                zzi();
                break;
            case 8:
                AdErrorInfoParcel adErrorInfoParcel = (AdErrorInfoParcel) bg.b(parcel, AdErrorInfoParcel.CREATOR);
                bg.f(parcel);
                onAdFailedToLoad(adErrorInfoParcel);
                break;
            case 9:
                zzh();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
