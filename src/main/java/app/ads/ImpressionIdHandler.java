package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class ImpressionIdHandler implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        return ((Ad)args.get(0)).getImpressionId();
    }
}
