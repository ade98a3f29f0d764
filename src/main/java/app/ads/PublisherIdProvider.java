package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.core.SmaatoSdk;

import java.util.ArrayList;

public final class PublisherIdProvider implements u3ef {
    public PublisherIdProvider() {
    }

    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return SmaatoSdk.getPublisherId();
    }
}
