package app.ads;

import com.five_corp.ad.FiveAdInterface;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class CreativeTypeProvider implements u3ef {

    @Override public final Object a(ArrayList arrayList, com.ironsource.ci callContext) {
        return ((FiveAdInterface) arrayList.get(0)).getCreativeType();
    }
}
