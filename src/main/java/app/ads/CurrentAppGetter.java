package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class CurrentAppGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci resultContext) {
        return WebViewApp.getCurrentApp();
    }
}
