package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class WebViewAppHandler implements u3ef {
    @Override
    public final Object a(ArrayList arguments, com.ironsource.ci resultContext) {
        WebViewApp.setCurrentApp(((WebViewApp) arguments.get(0)));
        return null;
    }
}
