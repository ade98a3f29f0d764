package remote;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Connection to a remote service of Google Play services; its service is a {@link RemoteService}.
 */
public abstract class RemoteClient extends GmsClient {

    /**
     * Every argument goes unchanged to GmsClient, which owns the connection and reports its
     * progress to callbacks and listener.
     */
    protected RemoteClient(Context context, Looper looper, int apiId, ClientSettings settings,
                           ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        super(context, looper, apiId, settings, callbacks, listener);
    }
}
