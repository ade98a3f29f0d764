package app.ads;

import adcallbacks.ContentCallback;
import adloading.LoadCallback;

import com.google.android.gms.ads.AdListener;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class ServiceFactory implements u3ef {
    public final int kind;
    public final AdapterBase owner;

    public ServiceFactory(AdapterBase dynamicAdapter, int kind) {
        this.kind = kind;
        this.owner = dynamicAdapter;
    }

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        switch (this.kind) {
            case 0:
                ContentCallback contentCallback = (ContentCallback) ArgUtils.getArg(args, 0, ContentCallback.class);
                AdapterBase dynamicAdapter = this.owner;
                return new AdListenerProxy(dynamicAdapter, contentCallback, context);
            case 1:
                LoadCallback loadCallback = (LoadCallback) ArgUtils.getArg(args, 0, LoadCallback.class);
                AdapterBase dynamicAdapter2 = this.owner;
                return new AdLoadCallbackWrapper(dynamicAdapter2, loadCallback, context);
            default:
                AdListener listener = (AdListener) ArgUtils.getArg(args, 0, AdListener.class);
                AdapterBase dynamicAdapter3 = this.owner;
                return new AdListenerWrapper(dynamicAdapter3, listener, context);
        }
    }
}
