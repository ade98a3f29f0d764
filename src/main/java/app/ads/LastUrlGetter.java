package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.tapjoy.TJSplitWebView;

import java.util.ArrayList;

public final class LastUrlGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((TJSplitWebView) args.get(0)).getLastUrl();
    }
}
