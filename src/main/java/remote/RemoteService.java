package remote;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseProxy;

/**
 * A remote service reached through its binder.
 */
public final class RemoteService extends BaseProxy implements IInterface {

    /**
     * All three values go unchanged to BaseProxy.
     */
    public RemoteService(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
