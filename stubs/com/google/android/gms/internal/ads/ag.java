// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version
// holds it under this name): the base of its binder stubs, which checks the interface token of a
// call and hands the call to d5.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ag extends Binder implements IInterface {

    public ag(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Runs call {@code code}; false when the code is not one of this interface's. */
    public abstract boolean d5(int code, Parcel data, Parcel reply);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return d5(code, data, reply);
    }
}
