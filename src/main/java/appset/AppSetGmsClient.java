package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.appset.zze;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * Connection to the app set service of Google Play services.
 */
public final class AppSetGmsClient extends GmsClient<AppSetServiceProxy> {

    public AppSetGmsClient(Context context, Looper looper, ClientSettings settings,
                           ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // 300 fills GmsClient's service id parameter. It goes with the descriptor and start action
        // below.
        super(context, looper, 300, settings, callbacks, listener);
    }

    @Override
    protected AppSetServiceProxy createServiceInterface(IBinder binder) {
        // A null binder gives a null service instead of a proxy around nothing.
        return binder == null ? null : new AppSetServiceProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        // This must match the interface token that AppSetIdCall writes at the head of each
        // request.
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public int getMinApkVersion() {
        // A Play services package older than this cannot connect, so no call reaches a service
        // that cannot read it.
        return 212800000;
    }

    @Override
    public Feature[] getApiFeatures() {
        return zze.zzb;
    }

    @Override
    public boolean usesClientTelemetry() {
        return true;
    }
}
