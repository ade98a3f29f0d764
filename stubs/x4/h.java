// Stand-in for an obfuscated class of the FIDO2 API of Google Play services (filed under x4; the served
// play-services-fido does not hold it under this name): the FIDO2 client.
package x4;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public abstract class h extends GmsClient {
    protected h(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks,
                OnConnectionFailedListener listener) {
        super(context, looper, 148, settings, callbacks, listener);
    }
}
