/*
 * Base for the receiving side of the IVideoController binder interface; subclasses supply the
 * abstract operations. asInterface turns a binder into a zzea for callers. d5 decodes each
 * incoming transaction by code, calls the matching method and writes its result to the reply.
 * Booleans travel as ints 1 or 0, floats through writeFloat, and incoming binders are unwrapped to
 * a local object or wrapped in a proxy.
 */
package ads.proxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.ads.internal.client.zzed;
import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.bg;

public abstract class VideoControllerStub extends ag implements zzea {
    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * Returns null for a null binder and the local zzea when the binder lives in this process.
     * Otherwise it returns a BalanceItemMapper wrapping the remote binder.
     */
    public static zzea asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        if (queryLocalInterface instanceof zzea) {
            return (zzea) queryLocalInterface;
        }
        return new BalanceItemMapper(binder);
    }

    // dispatches incoming IVideoController transactions by code
    @Override
    public final boolean d5(int code, Parcel data, Parcel reply) {
        float floatResult;
        zzed videoLifecycleCallbacksProxy;
        int intResult;
        // Every handled case writes the no-exception marker before any result, because the caller
        // reads it first. Unknown codes return false, so the transaction counts as not handled.
        switch (code) {
            // Cases 1, 2 and 13 take no arguments and return nothing, so their reply holds only
            // the no-exception marker.
            case 1:
                zze();
                reply.writeNoException();
                return true;
            case 2:
                zzf();
                reply.writeNoException();
                return true;
            case 3:
                // The flag is read from the data before F is called with it.
                boolean flag = bg.a(data);
                bg.f(data);
                F(flag);
                reply.writeNoException();
                return true;
            case 4:
                boolean firstResult = zzh();
                reply.writeNoException();
                ClassLoader classLoader = bg.a;
                // A boolean result is sent as int 1 for true and 0 for false; cases 10 and 12 do
                // the same.
                reply.writeInt(firstResult ? 1 : 0);
                return true;
            case 5:
                // Case 5 returns an int; cases 6, 7 and 9 each return one float.
                intResult = zzi();
                reply.writeNoException();
                reply.writeInt(intResult);
                return true;
            case 6:
                floatResult = zzj();
                reply.writeNoException();
                reply.writeFloat(floatResult);
                return true;
            case 7:
                floatResult = zzk();
                reply.writeNoException();
                reply.writeFloat(floatResult);
                return true;
            case 8:
                // A null binder reaches L1 as null. Otherwise the same-process zzed is used
                // directly, or the remote binder is wrapped in VideoLifecycleCallbacksProxy.
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder == null) {
                    videoLifecycleCallbacksProxy = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    videoLifecycleCallbacksProxy = queryLocalInterface instanceof zzed ? (zzed) queryLocalInterface : new VideoLifecycleCallbacksProxy(readStrongBinder);
                }
                bg.f(data);
                L1(videoLifecycleCallbacksProxy);
                reply.writeNoException();
                return true;
            case 9:
                floatResult = zzm();
                reply.writeNoException();
                reply.writeFloat(floatResult);
                return true;
            case 10:
                boolean secondResult = zzn();
                reply.writeNoException();
                ClassLoader classLoader2 = bg.a;
                reply.writeInt(secondResult ? 1 : 0);
                return true;
            case 11:
                // Case 11 reuses the zzed variable to send the callbacks object from zzo back in
                // the reply.
                videoLifecycleCallbacksProxy = zzo();
                reply.writeNoException();
                bg.e(reply, videoLifecycleCallbacksProxy);
                return true;
            case 12:
                boolean thirdResult = zzp();
                reply.writeNoException();
                ClassLoader classLoader3 = bg.a;
                reply.writeInt(thirdResult ? 1 : 0);
                return true;
            case 13:
                zzq();
                reply.writeNoException();
                return true;
            // Any code outside 1 to 13 ends up here.
            default:
                return false;
        }
    }
}
