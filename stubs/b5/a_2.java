// Stand-in for the base binder proxy of Google Play services, under the obfuscated name the app's proxies extend
// (b5.a): the project's binder.BaseProxy does that work; B1/B are its request parcel and P2/L its call.
package b5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

public class a_2 extends BaseProxy {
    public a_2(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }

    public a_2(IBinder remote, String descriptor) {
        this(remote, descriptor, 0);
    }

    public final Parcel B1() {
        return obtainData();
    }

    public Parcel B() {
        return obtainData();
    }

    public final void P2(int transactionCode, Parcel data) {
        transact(transactionCode, data);
    }

    public void L(int code, Parcel data) throws RemoteException {
        transact(code, data);
    }
}
