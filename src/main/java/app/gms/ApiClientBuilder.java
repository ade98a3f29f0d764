package app.gms;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import appset.AppSetGmsClient;

/**
 * Builds the Play services client of an API; kind says which (21: the app set client).
 */
public final class ApiClientBuilder extends Api.AbstractClientBuilder<AppSetGmsClient, Object> {
    /**
     * Kept as given; buildClient never reads it, so every kind builds the same app set client.
     */
    public final int kind;

    public ApiClientBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public AppSetGmsClient buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                                       ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // The options argument is not passed on, and neither is kind.
        return new AppSetGmsClient(context, looper, settings, callbacks, listener);
    }
}
