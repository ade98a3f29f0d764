package app.ads;

import com.hyprmx.android.sdk.api.data.Ad;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdTypeGetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((Ad) arrayList.get(0)).type;
    }
}
