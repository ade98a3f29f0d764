package app.ads;

import android.webkit.WebChromeClient;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u672;

import java.util.ArrayList;

/**
 * A chrome client that the SDK sets on a web view and can find again there: the scripts read the client it wraps.
 */
public final class WrappedWebChromeClient extends WebChromeClient implements u672 {
    public static final String wrappedAction = StringFog.decrypt("", "");
    public final WebChromeClient wrapped;

    public WrappedWebChromeClient(WebChromeClient wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object a(AdEventHandler adEventHandler, String str, ArrayList arrayList, com.ironsource.ci callContext, ScopeContext scopeContext) {
        // str must not be null. Only the wrapped-client action answers; any other action is
        // reported with DelegatingWebViewClient's tag and the activity name, and gives null.
        if (str.equals(wrappedAction)) {
            return this.wrapped;
        }
        new TextRequest(adEventHandler, scopeContext, DelegatingWebViewClient.logTag, str, 0).report(adEventHandler.getActivityName());
        return null;
    }
}
