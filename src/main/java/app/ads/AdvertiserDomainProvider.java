package app.ads;

import com.fyber.inneractive.sdk.external.ImpressionData;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdvertiserDomainProvider implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci ctx) {
        ImpressionData data = (ImpressionData) args.get(0);
        return data.getAdvertiserDomain();
    }
}
