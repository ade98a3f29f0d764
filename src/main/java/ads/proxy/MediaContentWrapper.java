/*
 * Adapts a zzbnd delegate to MediaContent: the two boolean queries forward to the delegate and
 * turn a RemoteException into a logged false, while zzb always returns null.
 */
package ads.proxy;

import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.internal.ads.zzbnd;
import com.google.android.gms.internal.ads.zzbnx;

public final class MediaContentWrapper implements MediaContent {
    public final zzbnd delegate;

    public MediaContentWrapper(zzbnd delegate) {
        new VideoController();
        this.delegate = delegate;
    }

    @Override
    public final boolean a() {
        try {
            return delegate.zzk();
        } catch (RemoteException e) {
            // The exception is logged with an empty message and false is returned, so a failed
            // remote call reads the same as a negative answer.
            com.google.android.gms.ads.internal.util.client.k_2.d("", e);
            return false;
        }
    }

    @Override
    public final zzbnx zzb() {
        return null;
    }

    @Override
    public final boolean zza() {
        try {
            return delegate.zzl();
        } catch (RemoteException e) {
            com.google.android.gms.ads.internal.util.client.k_2.d("", e);
            return false;
        }
    }
}
