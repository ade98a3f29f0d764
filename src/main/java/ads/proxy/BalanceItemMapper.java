package ads.proxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.ads.internal.client.zzed;
import com.google.android.gms.internal.ads.bg;

import binder.BaseProxy;

/**
 * Client proxy for a remote IVideoController; the transaction codes are the ones
 * VideoControllerStub dispatches on.
 */
public final class BalanceItemMapper extends BaseProxy implements zzea {
    /**
     * The codes 1 to 13 below must match the remote side's dispatch; renumbering one sends the
     * call to a different method there.
     */
    public BalanceItemMapper(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }

    @Override
    public final void zze() {
        transact(1, obtainData());
    }

    @Override
    public final void zzf() {
        transact(2, obtainData());
    }

    @Override
    public final void F(boolean muted) {
        Parcel data = obtainData();
        // The flag crosses as an int: 1 for muted, 0 otherwise.
        data.writeInt(muted ? 1 : 0);
        transact(3, data);
    }

    @Override
    public final boolean zzh() {
        return readBoolean(4);
    }

    @Override
    public final int zzi() {
        // The int is read before recycle, since a recycled Parcel goes back to the pool and must
        // not be read again.
        Parcel reply = transactForReply(5, obtainData());
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    @Override
    public final float zzj() {
        return readFloat(6);
    }

    @Override
    public final float zzk() {
        return readFloat(7);
    }

    @Override
    public final void L1(zzed callbacks) {
        Parcel data = obtainData();
        bg.e(data, callbacks);
        transact(8, data);
    }

    @Override
    public final float zzm() {
        return readFloat(9);
    }

    @Override
    public final boolean zzn() {
        return readBoolean(10);
    }

    @Override
    public final zzed zzo() {
        // A null binder in the reply means no callbacks are set, and null is returned.
        Parcel reply = transactForReply(11, obtainData());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        // When the callbacks live in this process, the local object is returned as is; otherwise
        // calls go through a new proxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        return local instanceof zzed ? (zzed) local : new VideoLifecycleCallbacksProxy(binder);
    }

    @Override
    public final boolean zzp() {
        return readBoolean(12);
    }

    @Override
    public final void zzq() {
        transact(13, obtainData());
    }

    /**
     * The value is taken out before recycle; each call starts with a fresh data parcel.
     */
    private boolean readBoolean(int code) {
        Parcel reply = transactForReply(code, obtainData());
        boolean value = bg.a(reply);
        reply.recycle();
        return value;
    }

    private float readFloat(int code) {
        Parcel reply = transactForReply(code, obtainData());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }
}
