package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.unity3d.services.core.webview.WebViewEventCategory;

import java.util.ArrayList;

public final class WebViewCategoryMapper implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        String str = (String) args.get(0);
        switch (str.hashCode()) {
            case -1810696374:
                if (str.equals(StringFog.decrypt("",
                        ""))) {
                    return WebViewEventCategory.LIFECYCLE;
                }
                break;
            case -1166291365:
                if (str.equals(StringFog.decrypt("",
                        ""))) {
                    return WebViewEventCategory.STORAGE;
                }
                break;
            case -276710660:
                if (str.equals(StringFog.decrypt("",
                        ""))) {
                    return WebViewEventCategory.VIDEOPLAYER;
                }
                break;
            case -54373961:
                if (str.equals(StringFog.decrypt("",
                        ""))) {
                    return WebViewEventCategory.CONNECTIVITY;
                }
                break;
            case 63879010:
                if (str.equals(StringFog.decrypt("", ""))) {
                    return WebViewEventCategory.CACHE;
                }
                break;
            case 1167718561:
                if (str.equals(StringFog.decrypt("",
                        ""))) {
                    return WebViewEventCategory.BROADCAST;
                }
                break;
            case 1813675631:
                if (str.equals(StringFog.decrypt("", ""))) {
                    return WebViewEventCategory.REQUEST;
                }
                break;
            case 1815350732:
                if (str.equals(StringFog.decrypt("", ""))) {
                    return WebViewEventCategory.RESOLVE;
                }
                break;
            case 1926303783:
                if (str.equals(StringFog.decrypt("", ""))) {
                    return WebViewEventCategory.ADUNIT;
                }
                break;
        }
        return null;
    }
}
