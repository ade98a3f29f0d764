package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class ContentInfoIconUrlGetter implements u3ef {
    @Override // com.ironsource.adqualitysdk.sdk.i.u3ef
    public final Object a(ArrayList arrayList, ci resultContext) {
        return ((Ad) arrayList.get(0)).getContentInfoIconUrl();
    }
}
