package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u698;

public final class AdLoadCallbackWrapper extends j3.a_2 implements u698 {
    public final AdapterBase owner;
    public final ci tracker;
    public final j3.a_2 listener;

    public AdLoadCallbackWrapper(AdapterBase adapterBase, j3.a_2 listener, ci resultContext) {
        this.owner = adapterBase;
        this.listener = listener;
        this.tracker = resultContext;
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.u698
    public final Object k() {
        return this.listener;
    }

    @Override
    public final void onAdFailedToLoad(h3.m_2 error) {
        String decrypt = StringFog.decrypt("", "");
        Object[] args = new Object[1];
        args[0] = error;
        this.owner.handleCallback(this, this.tracker, decrypt, args);
        h3.c_2 callback = this.listener;
        if (callback != null) {
            callback.onAdFailedToLoad(error);
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Object[] args = new Object[1];
        j3.b_2 ad = (j3.b_2) obj;
        args[0] = ad;
        this.owner.handleCallback(this, this.tracker, StringFog.decrypt("", ""), args);
        h3.c_2 callback = this.listener;
        if (callback != null) {
            callback.onAdLoaded(ad);
        }
    }
}
