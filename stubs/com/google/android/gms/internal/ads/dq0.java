// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): the binder proxy of the ads service that aq0 binds. B1 starts a call's data, P2 sends it one way.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class dq0 implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.service";

    public final IBinder remote;

    public dq0(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel B1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    public void P2(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
