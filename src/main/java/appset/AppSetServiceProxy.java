package appset;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The app set service of Google Play services, reached through its binder.
 */
public final class AppSetServiceProxy implements IInterface {
    /**
     * Callers write their requests to this binder themselves; this proxy only hands it out.
     */
    public final IBinder remote;

    public AppSetServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
