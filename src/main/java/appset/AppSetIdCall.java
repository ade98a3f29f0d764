package appset;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The remote call that AppSetIdApi runs: asks the app set service for the id and hands it a
 * callback that completes the task. The same call stands among the merged roles of
 * app.gateway.AdGatewayAdapter, which is left out of the build.
 */
public final class AppSetIdCall implements RemoteCall<AppSetGmsClient, TaskCompletionSource> {

    @Override
    public void accept(AppSetGmsClient client, TaskCompletionSource completionSource) throws RemoteException {
        AppSetServiceProxy service = client.getService();
        Parcelable params = new com.google.android.gms.appset.zza(null, null);
        AppSetCallbackBinder callback = new AppSetCallbackBinder(completionSource);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        // Flag 1 says a parcelable follows, so writeToParcel must come right after it.
        data.writeInt(AppSetParcels.marker);
        params.writeToParcel(data, 0);
        // The service answers on this binder, not in reply; the task completes when it calls back.
        data.writeStrongBinder(callback);
        Parcel reply = Parcel.obtain();
        try {
            // Code 1 asks for the id. Flags 0 make this a two-way call that waits for the service.
            service.remote.transact(1, data, reply, 0);
            // Rethrows an exception the service wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact throws.
            data.recycle();
            reply.recycle();
        }
    }
}
