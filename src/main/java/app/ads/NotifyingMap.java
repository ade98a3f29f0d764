package app.ads;

import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u698;

import java.util.HashMap;

public final class NotifyingMap extends HashMap implements u698 {
    public final AmazonAdapter adapter;
    public final com.ironsource.ci resultContext;

    public NotifyingMap(AmazonAdapter amazonAdapter, HashMap hashMap, com.ironsource.ci resultContext) {
        super(hashMap);
        this.adapter = amazonAdapter;
        this.resultContext = resultContext;
    }

    @Override
    public final Object k() {
        return this;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        com.ironsource.ci resultContext = this.resultContext;
        String str = (String) obj;
        DTBFetchManager dTBFetchManager = (DTBFetchManager) obj2;
        this.adapter.dispatch(this, resultContext, StringFog.decrypt("", ""), new Object[]{str, dTBFetchManager});
        return (DTBFetchManager) super.put(str, dTBFetchManager);
    }
}
