package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class WebAppBridgeFactory implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return new WrappedWebViewApp((WebViewApp) arrayList.get(0));
    }
}
