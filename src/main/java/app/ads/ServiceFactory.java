package app.ads;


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
                h3.l_2 contentCallback = (h3.l_2) ArgUtils.getArg(args, 0, h3.l_2.class);
                AdapterBase dynamicAdapter = this.owner;
                return new AdListenerProxy(dynamicAdapter, contentCallback, context);
            case 1:
                j3.a_2 loadCallback = (j3.a_2) ArgUtils.getArg(args, 0, j3.a_2.class);
                AdapterBase dynamicAdapter2 = this.owner;
                return new AdLoadCallbackWrapper(dynamicAdapter2, loadCallback, context);
            default:
                AdListener listener = (AdListener) ArgUtils.getArg(args, 0, AdListener.class);
                AdapterBase dynamicAdapter3 = this.owner;
                return new AdListenerWrapper(dynamicAdapter3, listener, context);
        }
    }
}
