package app.ads;

import com.hyprmx.android.sdk.core.DependencyHolder;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class DistributorIdGetter implements u3ef {
    @Override // com.ironsource.adqualitysdk.sdk.i.u3ef
    public final Object a(ArrayList arrayList, ci resultContext) {
        return ((DependencyHolder) arrayList.get(0)).getDistributorId();
    }
}
